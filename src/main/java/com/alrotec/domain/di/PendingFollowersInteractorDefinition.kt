package com.alrotec.domain.di

import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.user.interactor.PendingFollowersInteractor
import com.alrotec.domain.user.source.UserRemoteSource
import ga.l_2
import java.util.concurrent.Executor
import sd.f_2
import ud.a_2
import ud.b_2

/** Creates a [PendingFollowersInteractor] with its dependencies resolved through [module]. */
internal class PendingFollowersInteractorDefinition(private val module: xd.a_2) : l_2<a_2, PendingFollowersInteractor> {
    /**
     * it is never read; every dependency is fetched from module on each call, in the order the
     * constructor declares them.
     */
    override fun invoke(it: a_2): PendingFollowersInteractor {
        // The Executor is requested with "NETWORK_EXECUTOR" as the first argument; each as cast
        // throws ClassCastException if module returns another type.
        return PendingFollowersInteractor(
            module.f.a.b(f_2("", UserRemoteSource::class, null, b_2.m)) as UserRemoteSource,
            module.f.a.b(f_2("", PersonMutableInfoPacker::class, null, b_2.m)) as PersonMutableInfoPacker,
            module.f.a.b(f_2("NETWORK_EXECUTOR", Executor::class, null, b_2.m)) as Executor
        )
    }
}
