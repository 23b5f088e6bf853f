/*
 * Changes the user's existing vote through the remote vote source, logging the request first.
 */
package com.alrotec.domain.vote.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.vote.model.ReVoteRequest
import com.alrotec.domain.vote.source.VoteRemoteSource

class ReVoteInteractor(
    contextProvider: ContextProvider,
    private val remote: VoteRemoteSource
) : CoroutineInteractor<ReVoteRequest, Unit>(contextProvider) {

    /**
     * Exceptions are not caught here, so VoteInteractor can roll back.
     */
    override suspend fun executeOnContext(request: ReVoteRequest) {
        Timber.d("reVote $request")
        remote.reVote(request)
    }
}
