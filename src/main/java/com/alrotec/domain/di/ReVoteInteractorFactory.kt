package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.vote.interactor.ReVoteInteractor
import com.alrotec.domain.vote.source.VoteRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Same dependencies as CreateVoteInteractorFactory, but builds ReVoteInteractor.
 */
class ReVoteInteractorFactory(private val module: xd.a_2) : (a_2) -> ReVoteInteractor {

    override fun invoke(it: a_2): ReVoteInteractor {
        val m = b_2.m
        // Fresh per invoke. The casts are checked at run time, not at compile time.
        return ReVoteInteractor(
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, m)) as ContextProvider /* = com.alrotec.domain.general.context.ContextProvider */,
            module.f.a.b(f_2("", VoteRemoteSource::class, null, m)) as VoteRemoteSource /* = com.alrotec.domain.vote.source.VoteRemoteSource */
        )
    }
}
