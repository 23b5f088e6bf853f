/*
 * Removes a user's vote through the remote vote source and returns nothing, logging the request
 * first.
 */
package com.alrotec.domain.vote.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.vote.model.DeleteVoteRequest
import com.alrotec.domain.vote.source.VoteRemoteSource

class DeleteVoteInteractor(
    contextProvider: ContextProvider,
    private val remote: VoteRemoteSource
) : CoroutineInteractor<DeleteVoteRequest, Unit>(contextProvider) {

    /**
     * Any exception from deleteVote reaches the caller unchanged, which VoteInteractor relies on
     * to roll back.
     */
    override suspend fun executeOnContext(request: DeleteVoteRequest) {
        Timber.d("delete vote $request")
        remote.deleteVote(request)
    }
}
