/*
 * Turns up-vote and down-vote taps on a Votable into create, flip or delete requests, based on the
 * vote the user already holds, and runs them through the VoteInteractor. Each call returns its own
 * LiveData that gets one VMResourceState: Unit on completion, or a custom, connection or unknown
 * error. Updated Votables go to whatever listener is registered when the interactor reports them;
 * unregisterUpdateListener clears it and also unsubscribes the interactor.
 */
package com.alrotec.presenter.general

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.general.exception.UGCException
import com.alrotec.domain.vote.interactor.VoteInteractor
import com.alrotec.domain.vote.model.CreateVoteRequest
import com.alrotec.domain.vote.model.DeleteVoteRequest
import com.alrotec.domain.vote.model.ReVoteRequest
import com.alrotec.domain.vote.model.Votable
import com.alrotec.domain.vote.model.VoteObjectType
import com.alrotec.domain.vote.model.VoteRequest
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent

class VoteViewModelHelper(
    private val tipVoteInteractor: VoteInteractor,
    private val connectionHelper: ConnectionHelper
) {
    private var onUpdateListener: ((Votable) -> Unit)? = null

    /**
     * No prior vote creates an up-vote, a prior up-vote is deleted, a prior down-vote is flipped
     * to up. Returns null when a flip or delete is needed but the user vote has no id.
     */
    fun upVote(votable: Votable, type: VoteObjectType): LiveData<VMResourceState<Unit>>? {
        Timber.d("upVote")
        return when (val userVote = votable.userVote) {
            null -> vote(true, votable, type)
            else -> when (userVote.vote) {
                true -> deleteVote(votable)
                false -> reVote(votable)
            }
        }
    }

    /**
     * Mirror of upVote: no prior vote creates a down-vote, a prior up-vote is flipped to down, a
     * prior down-vote is deleted.
     */
    fun downVote(votable: Votable, type: VoteObjectType): LiveData<VMResourceState<Unit>>? {
        Timber.d("downVote")
        return when (val userVote = votable.userVote) {
            null -> vote(false, votable, type)
            else -> when (userVote.vote) {
                true -> reVote(votable)
                false -> deleteVote(votable)
            }
        }
    }

    private fun vote(
        up: Boolean,
        votable: Votable,
        objectType: VoteObjectType
    ): LiveData<VMResourceState<Unit>> {
        Timber.d("vote")
        val voteCreate = CreateVoteRequest(up, votable.id, objectType)
        return executeVoteRequest(votable, request1 = voteCreate)
    }

    private fun reVote(votable: Votable): LiveData<VMResourceState<Unit>>? {
        Timber.d("reVote")
        return votable.userVote?.id?.let { id ->
            votable.userVote?.let { userVote ->
                val voteRevert = ReVoteRequest(id, userVote.vote.not(), userVote.objectType)
                executeVoteRequest(votable, request2 = voteRevert)
            }
        }
    }

    private fun deleteVote(votable: Votable): LiveData<VMResourceState<Unit>>? {
        Timber.d("deleteVote")
        return votable.userVote?.id?.let { id ->
            votable.userVote?.let { userVote ->
                val voteDelete = DeleteVoteRequest(id, userVote.objectType)
                executeVoteRequest(votable, request3 = voteDelete)
            }
        }
    }

    fun registerUpdateListener(onUpdate: (Votable) -> Unit) {
        Timber.d("registerUpdateListener")
        onUpdateListener = onUpdate
    }

    fun unregisterUpdateListener() {
        Timber.d("unregisterUpdateListener")
        onUpdateListener = null
        tipVoteInteractor.unsubscribe()
    }

    private fun executeVoteRequest(
        vote: Votable,
        request1: CreateVoteRequest? = null,
        request2: ReVoteRequest? = null,
        request3: DeleteVoteRequest? = null
    ): LiveData<VMResourceState<Unit>> {
        Timber.d("executeVoteRequest")
        // The lambda reads onUpdateListener when it runs, not when the request is built, so a
        // listener registered or cleared afterwards is the one used.
        val voteRequest = VoteRequest(
            vote, request1, request2, request3,
            { onUpdateListener?.invoke(it) }
        )

        val result = MutableLiveData<VMResourceState<Unit>>()
        tipVoteInteractor.execute(voteRequest) {

            onComplete {
                Timber.d("onComplete")
                result.value = VMResourceState(Unit)
            }

            onError {
                handleActionError(it, result)
            }
        }

        return result.toSingleNonNullValueEvent()
    }

    private fun handleActionError(e: Throwable, result: MutableLiveData<VMResourceState<Unit>>) {
        Timber.e(e)
        // Order matters: a UGCException becomes a custom error before the connection check runs;
        // only other throwables can become a connection error or fall through to unknown.
        result.value = when {
            e is UGCException -> VMResourceState(customError = e)
            connectionHelper.isConnectionProblem(e) -> VMResourceState(connectionError = true)
            else -> VMResourceState(unknownError = true)
        }
    }

}
