package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.vote.interactor.DeleteVoteInteractor
import com.alrotec.domain.vote.source.VoteRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Same dependencies as CreateVoteInteractorFactory; only the constructed interactor differs.
 */
class DeleteVoteInteractorFactory(private val module: xd.a_2) : (a_2) -> DeleteVoteInteractor {

    override fun invoke(it: a_2): DeleteVoteInteractor {
        val m = b_2.m
        // Builds a new DeleteVoteInteractor per invoke. A type mismatch throws ClassCastException
        // here.
        return DeleteVoteInteractor(
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, m)) as ContextProvider /* = com.alrotec.domain.general.context.ContextProvider */,
            module.f.a.b(f_2("", VoteRemoteSource::class, null, m)) as VoteRemoteSource /* = com.alrotec.domain.vote.source.VoteRemoteSource */
        )
    }
}
