package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.vote.interactor.CreateVoteInteractor
import com.alrotec.domain.vote.interactor.DeleteVoteInteractor
import com.alrotec.domain.vote.interactor.ReVoteInteractor
import com.alrotec.domain.vote.interactor.VoteInteractor
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Composes VoteInteractor from a ContextProvider and the create, re-vote and delete interactors,
 * each passed its class.
 */
class VoteInteractorFactory(private val module: xd.a_2) : (a_2) -> VoteInteractor {

    override fun invoke(it: a_2): VoteInteractor {
        val m = b_2.m
        // Each invoke builds a new VoteInteractor. The three inner interactors come from the
        // lookups, not from constructors called here.
        return VoteInteractor(
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, m)) as ContextProvider /* = com.alrotec.domain.general.context.ContextProvider */,
            module.f.a.b(f_2("", CreateVoteInteractor::class, null, m)) as CreateVoteInteractor /* = com.alrotec.domain.vote.interactor.CreateVoteInteractor */,
            module.f.a.b(f_2("", ReVoteInteractor::class, null, m)) as ReVoteInteractor /* = com.alrotec.domain.vote.interactor.ReVoteInteractor */,
            module.f.a.b(f_2("", DeleteVoteInteractor::class, null, m)) as DeleteVoteInteractor /* = com.alrotec.domain.vote.interactor.DeleteVoteInteractor */
        )
    }
}
