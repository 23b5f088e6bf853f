package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.vote.interactor.CreateVoteInteractor
import com.alrotec.domain.vote.source.VoteRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Needs the CONTEXT_PROVIDER ContextProvider and a VoteRemoteSource, in constructor order.
 */
class CreateVoteInteractorFactory(private val module: xd.a_2) : (a_2) -> CreateVoteInteractor {

    override fun invoke(it: a_2): CreateVoteInteractor {
        val m = b_2.m
        // Builds a new instance per invoke. A wrong type fails the cast with ClassCastException.
        return CreateVoteInteractor(
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, m)) as ContextProvider /* = com.alrotec.domain.general.context.ContextProvider */,
            module.f.a.b(f_2("", VoteRemoteSource::class, null, m)) as VoteRemoteSource /* = com.alrotec.domain.vote.source.VoteRemoteSource */
        )
    }
}
