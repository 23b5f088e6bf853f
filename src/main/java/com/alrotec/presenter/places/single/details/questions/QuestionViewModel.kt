/*
 * Holds a place's unanswered questions as resource state and posts the user's answers to them.
 * fetchUnanswered runs the fetch interactor and stores either the list or the error in the state
 * inherited from ResourceViewModel, and the questions property reads the list back from there.
 * Each answer call builds an Answer with the lazily resolved user id and returns its own LiveData
 * carrying that one post's outcome. Both interactors are unsubscribed when the view model is
 * cleared.
 */
package com.alrotec.presenter.places.single.details.questions

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.questions.interactor.GetUnansweredPackInteractor
import com.alrotec.domain.questions.interactor.PostAnswerInteractor
import com.alrotec.domain.questions.model.Answer
import com.alrotec.domain.questions.model.Question
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent

class QuestionViewModel(
    connectionHelper: ConnectionHelper,
    private val fetchInteractor: GetUnansweredPackInteractor,
    private val postAnswerInteractor: PostAnswerInteractor,
    private val userInfoLocalSource: UserInfoLocalSource
) : ResourceViewModel<List<Question>>(connectionHelper) {

    /**
     * Resolved on the first answer, not at construction, and then kept for the view model's
     * lifetime. It throws if no user info is stored locally at that moment.
     */
    private val userId by lazy {
        (userInfoLocalSource.userInfo ?: throw RuntimeException()).id
    }

    /**
     * A fresh MutableLiveData per call keeps each post's outcome apart from the fetch state in
     * currentState and from other posts.
     */
    private fun postAnswer(answer: Answer): LiveData<VMResourceState<Unit>> {
        Timber.d("postAnswer")
        return MutableLiveData<VMResourceState<Unit>>().apply {
            postAnswerInteractor.execute(answer) {
                onComplete { handleActionSuccess(this@apply) }
                onError { handleActionError(it, this@apply) }
            }
        }.toSingleNonNullValueEvent()
    }

    /**
     * A null value is passed through unchanged as binaryResponse rather than rejected.
     */
    fun answerBinaryQuestion(questionId: Long, placeId: Long, value: Boolean?): LiveData<VMResourceState<Unit>> {
        Timber.d("answerBinaryQuestion")
        val answer = Answer(questionId, userId, placeId, binaryResponse = value)
        return postAnswer(answer)
    }

    fun answerRangeQuestion(questionId: Long, placeId: Long, value: Int): LiveData<VMResourceState<Unit>> {
        Timber.d("answerRangeQuestion")
        val answer = Answer(questionId, userId, placeId, rangeResponse = value)
        return postAnswer(answer)
    }

    fun fetchUnanswered(placeId: Long) {
        Timber.d("fetchUnanswered")
        fetchInteractor.execute(placeId) {
            // The fetched list replaces the result held in currentState, which is where questions
            // reads it.
            onComplete { setState(currentState.setResult(it)) }
            onError { handleStateError(it) }
        }
    }

    val questions: List<Question>?
        get() {
            Timber.d("getQuestions")
            return currentState.result
        }

    /**
     * Unsubscribes both interactors, including a post that is still in flight.
     */
    public override fun onCleared() {
        Timber.d("onCleared")
        fetchInteractor.unsubscribe()
        postAnswerInteractor.unsubscribe()
    }
}
