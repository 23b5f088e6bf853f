package com.alrotec.domain.di

import com.alrotec.domain.person.interactor.GetPersonTipsInteractor
import com.alrotec.domain.person.source.PersonTipsRemoteSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.vote.source.VoteRemoteSource
import com.alrotec.local.inmemory.GuestCache
import ga.l_2
import java.util.concurrent.Executor
import sd.f_2
import ud.a_2
import ud.b_2

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class GetPersonTipsInteractorDefinition(private val module: xd.a_2) :
    l_2<a_2, GetPersonTipsInteractor> {
    /**
     * Each call constructs a new interactor; all five dependencies are resolved anew on every
     * call.
     */
    override fun invoke(it: a_2): GetPersonTipsInteractor {
        // Four lookups use the empty qualifier; only the executor uses NETWORK_EXECUTOR. Order is
        // positional and must match the constructor.
        return GetPersonTipsInteractor(
            module.f.a.b(f_2("", PersonTipsRemoteSource::class, null, b_2.m)) as PersonTipsRemoteSource,
            module.f.a.b(f_2("", VoteRemoteSource::class, null, b_2.m)) as VoteRemoteSource,
            module.f.a.b(f_2("", UserInfoLocalSource::class, null, b_2.m)) as UserInfoLocalSource,
            module.f.a.b(f_2("", GuestCache::class, null, b_2.m)) as GuestCache,
            module.f.a.b(f_2("NETWORK_EXECUTOR", Executor::class, null, b_2.m)) as Executor
        )
    }
}
