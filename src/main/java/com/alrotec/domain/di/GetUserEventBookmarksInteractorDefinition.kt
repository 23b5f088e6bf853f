package com.alrotec.domain.di

import com.alrotec.domain.user.interactor.GetUserEventBookmarksInteractor
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import ga.l_2
import java.util.concurrent.Executor
import sd.f_2
import ud.a_2
import ud.b_2

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class GetUserEventBookmarksInteractorDefinition(private val module: xd.a_2) :
    l_2<a_2, GetUserEventBookmarksInteractor> {
    /**
     * Each call constructs a new interactor from freshly resolved dependencies.
     */
    override fun invoke(it: a_2): GetUserEventBookmarksInteractor {
        // The executor is resolved with the empty qualifier, not NETWORK_EXECUTOR.
        return GetUserEventBookmarksInteractor(
            module.f.a.b(f_2("", UserBookmarksRemoteSource::class, null, b_2.m)) as UserBookmarksRemoteSource,
            module.f.a.b(f_2("", Executor::class, null, b_2.m)) as Executor
        )
    }
}
