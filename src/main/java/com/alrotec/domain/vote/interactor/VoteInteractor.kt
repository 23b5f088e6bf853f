/*
 * Applies a create, change or delete of the user's vote optimistically. First it computes a
 * changed Votable with adjusted counts and passes it to the request's onVoteChangeListener. Then
 * it runs the matching remote interactor. On any exception it passes the original Votable back to
 * the listener and rethrows. The listener may therefore be called twice, or three times when
 * creating a vote.
 */
package com.alrotec.domain.vote.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.vote.model.CreateVoteRequest
import com.alrotec.domain.vote.model.ReVoteRequest
import com.alrotec.domain.vote.model.Vote
import com.alrotec.domain.vote.model.VoteRequest
import com.alrotec.domain.vote.model.Votable

class VoteInteractor(
    contextProvider: ContextProvider,
    private val createVoteInteractor: CreateVoteInteractor,
    private val reVoteInteractor: ReVoteInteractor,
    private val deleteVoteInteractor: DeleteVoteInteractor
) : CoroutineInteractor<VoteRequest, Unit>(contextProvider) {

    /**
     * Requires votable.userVote to be non-null. Keeps the existing vote's id and object, and flips
     * the count of one side to the other. For example, up 5 and down 2 with request.vote true
     * gives up 6 and down 1.
     */
    private fun createFakeReVoteVotable(
        request: ReVoteRequest,
        votable: Votable
    ): Votable {
        Timber.d("createFakeReVoteVotable")

        val vote: Vote = votable.userVote!!.let {
            Vote(
                id = it.id,
                vote = request.vote,
                objectId = it.objectId,
                objectType = it.objectType
            )
        }
        val upVoteCount: Int
        val downVoteCount: Int
        if (request.vote) {
            upVoteCount = votable.upVoteCount + 1
            downVoteCount = votable.downVoteCount - 1
        } else {
            upVoteCount = votable.upVoteCount - 1
            downVoteCount = votable.downVoteCount + 1
        }
        return votable.copyWithChange(vote, upVoteCount, downVoteCount)
    }

    /**
     * The local vote has a null id because the backend has not assigned one yet. Only one count
     * grows: an upvote on up 3, down 1 gives up 4, down 1.
     */
    private fun createVotableWithFakeVote(
        request: CreateVoteRequest,
        votable: Votable
    ): Votable {
        Timber.d("createVotableWithFakeVote")
        return votable.copyWithChange(
            vote = Vote(
                id = null,
                vote = request.vote,
                objectId = request.objectId,
                objectType = request.objectType
            ),
            upVoteCount = votable.upVoteCount + if (request.vote) 1 else 0,
            downVoteCount = votable.downVoteCount + if (request.vote) 0 else 1
        )
    }

    /**
     * Requires createVoteRequest to be non-null. The listener first sees the vote with no id, and
     * after success it sees the backend's Vote applied to the optimistic counts.
     */
    private suspend fun createVote(request: VoteRequest) {
        Timber.d("createVote")
        val createRequest = request.createVoteRequest!!
        val oldVotable = request.votableObj
        val votableWithFakeVote = createVotableWithFakeVote(
            request = createRequest,
            votable = oldVotable
        )
        // first force change votable with fake data (before sending new vote to backend)
        request.onVoteChangeListener.invoke(votableWithFakeVote)
        // next finish this suspend function with real data from backend call
        try {
            // Calls the create interactor's executeOnContext directly, so it runs inside this
            // coroutine rather than through another interactor entry point.
            val newVote = createVoteInteractor.executeOnContext(createRequest)
            request.onVoteChangeListener.invoke(
                votableWithFakeVote.copyWithChange(newVote)
            )
        } catch (exception: Exception) {
            // Catching Exception also catches coroutine cancellation, so a cancelled call rolls
            // back as well before rethrowing.
            Timber.e(exception, "createVote, rollback to old data")
            // rollback to old data
            request.onVoteChangeListener.invoke(oldVotable)
            // throwing to upper call
            throw exception
        }
    }

    private suspend fun deleteVote(request: VoteRequest) {
        Timber.d("deleteVote")
        val deleteRequest = request.deleteVoteRequest!!
        val oldVotable = request.votableObj

        // No backend data replaces the optimistic state after a successful delete, because the
        // delete call returns Unit.
        val votableWithDeleteVote = saveDeleteVote(oldVotable)
        // first force change votable with fake data (before sending new vote to backend)
        request.onVoteChangeListener.invoke(votableWithDeleteVote)
        try {
            deleteVoteInteractor.executeOnContext(deleteRequest)
        } catch (exception: Exception) {
            Timber.e(exception, "deleteVote, rollback to old data")
            // rollback to old data
            request.onVoteChangeListener.invoke(oldVotable)
            // throwing to upper call
            throw exception
        }
    }

    /**
     * Requires reVoteRequest and votableObj.userVote to be non-null; as with delete, the
     * optimistic state is kept on success.
     */
    private suspend fun reVote(request: VoteRequest) {
        Timber.d("reVote")
        val reVoteRequest = request.reVoteRequest!!
        val oldVotable = request.votableObj
        val votableWithReVote = createFakeReVoteVotable(
            request = reVoteRequest,
            votable = oldVotable
        )
        // first force change votable with fake data (before sending new vote to backend)
        request.onVoteChangeListener.invoke(votableWithReVote)
        try {
            reVoteInteractor.executeOnContext(reVoteRequest)
        } catch (exception: Exception) {
            Timber.e(exception, "reVote, rollback to old data")
            // rollback to old data
            request.onVoteChangeListener.invoke(oldVotable)
            // throwing to upper call
            throw exception
        }
    }

    /**
     * Only the side the user had voted for loses one. For example, a previous downvote on up 4,
     * down 2 gives up 4, down 1.
     */
    private fun saveDeleteVote(votable: Votable): Votable {
        Timber.d("saveDeleteVote")
        val userVote = votable.userVote!!
        return votable.copyWithChange(
            vote = null,
            upVoteCount = if (userVote.vote) votable.upVoteCount - 1 else votable.upVoteCount,
            downVoteCount = if (userVote.vote) votable.downVoteCount
                else votable.downVoteCount - 1
        )
    }

    /**
     * Create takes precedence over re-vote, and re-vote over delete, if more than one request is
     * set. If none is set, nothing happens and the listener is never called.
     */
    override suspend fun executeOnContext(request: VoteRequest) {
        Timber.d("vote for place tip")
        when {
            request.createVoteRequest != null -> createVote(request)
            request.reVoteRequest != null -> reVote(request)
            request.deleteVoteRequest != null -> deleteVote(request)
        }
    }
}
