package com.alrotec.domain.vote.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.vote.model.ReVoteRequest
import com.alrotec.domain.vote.source.VoteRemoteSource
import ne.a_2

class ReVoteInteractor(
    contextProvider: ContextProvider,
    private val remote: VoteRemoteSource
) : CoroutineInteractor<ReVoteRequest, Unit>(contextProvider) {

    /**
     * A thin wrapper around the remote call. Failures propagate so VoteInteractor can restore the
     * old state.
     */
    override suspend fun executeOnContext(request: ReVoteRequest) {
        a_2.d("reVote $request")
        remote.reVote(request)
    }
}
