/*
 * Sends a new vote to the remote vote source and returns the Vote that the backend sends back,
 * logging the request first.
 */
package com.alrotec.domain.vote.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.vote.model.CreateVoteRequest
import com.alrotec.domain.vote.model.Vote
import com.alrotec.domain.vote.source.VoteRemoteSource

class CreateVoteInteractor(
    contextProvider: ContextProvider,
    private val remote: VoteRemoteSource
) : CoroutineInteractor<CreateVoteRequest, Vote>(contextProvider) {

    /**
     * The returned Vote is what VoteInteractor uses to replace its optimistic local vote.
     */
    override suspend fun executeOnContext(request: CreateVoteRequest): Vote {
        Timber.d("create new vote $request")
        return remote.createVote(request)
    }
}
