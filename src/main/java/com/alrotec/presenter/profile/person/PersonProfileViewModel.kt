/*
 * Holds the state of a person's profile screen and runs the actions taken on that person. The
 * screen state, a VMResourceState of Person kept by ResourceViewModel, is seeded by
 * setInitialPersonModel and refreshed by fetchPerson. Each follow, block, report or request action
 * runs its interactor and, on success, replaces the state with the person that interactor returns.
 * Each action also returns its own LiveData, which reports only that call's outcome and is wrapped
 * to emit a single non-null value. onCleared unsubscribes all eight interactors.
 */
package com.alrotec.presenter.profile.person

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.person.interactor.PersonFetchInteractor
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.report.exception.ReportException
import com.alrotec.domain.report.interactor.ReportPersonInteractor
import com.alrotec.domain.user.interactor.BlockPersonInteractor
import com.alrotec.domain.user.interactor.CancelFollowingRequestInteractor
import com.alrotec.domain.user.interactor.FollowPersonInteractor
import com.alrotec.domain.user.interactor.RequestToFollowPersonInteractor
import com.alrotec.domain.user.interactor.UnblockPersonInteractor
import com.alrotec.domain.user.interactor.UnfollowPersonInteractor
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent

class PersonProfileViewModel(
    private val personFetchInteractor: PersonFetchInteractor,
    private val blockInteractor: BlockPersonInteractor,
    private val unBlockInteractor: UnblockPersonInteractor,
    private val followInteractor: FollowPersonInteractor,
    private val unFollowInteractor: UnfollowPersonInteractor,
    private val requestToFollowInteractor: RequestToFollowPersonInteractor,
    private val cancelRequestInteractor: CancelFollowingRequestInteractor,
    private val reportInteractor: ReportPersonInteractor,
    connectionHelper: ConnectionHelper
) : ResourceViewModel<Person>(connectionHelper) {

    /**
     * Shared path for every person action. On completion, the per-call result is marked successful
     * first, and then the screen state is set to the person the interactor returned. Observers of
     * the profile therefore see the updated person, not the one that was passed in.
     */
    private fun executePersonAction(
        person: Person,
        interactor: CoroutineInteractor<Person, Person>
    ): LiveData<VMResourceState<Unit>> {
        val result = MutableLiveData<VMResourceState<Unit>>()
        interactor.execute(person) {
            onComplete {
                handleActionSuccess(result)
                setState(VMResourceState(it))
            }
            onError { handlePersonActionError(it, result) }
        }
        return result.toSingleNonNullValueEvent()
    }

    /**
     * Logs every failure. Any error other than ReportException goes to handleActionError from
     * ResourceViewModel, which fills the per-call result.
     */
    private fun handlePersonActionError(e: Throwable, result: MutableLiveData<VMResourceState<Unit>>) {
        Timber.e(e)
        // Report errors are handed to the caller as they are
        if (e is ReportException) {
            result.value = VMResourceState(customError = e)
        } else {
            handleActionError(e, result)
        }
    }

    fun blockPerson(person: Person): LiveData<VMResourceState<Unit>> {
        Timber.d("blockPerson")
        return executePersonAction(person, blockInteractor)
    }

    fun cancelFollowingRequest(person: Person): LiveData<VMResourceState<Unit>> {
        Timber.d("cancelFollowingRequest")
        return executePersonAction(person, cancelRequestInteractor)
    }

    /**
     * Unlike the actions, this returns nothing. The fetched person or the error reaches the screen
     * only through the shared state, by way of setState or handleStateError.
     */
    fun fetchPerson(id: Long) {
        Timber.d("fetchPerson")
        personFetchInteractor.execute(id) {
            onComplete { setState(VMResourceState(it)) }
            onError { handleStateError(it) }
        }
    }

    fun followPerson(person: Person): LiveData<VMResourceState<Unit>> {
        Timber.d("followPerson")
        return executePersonAction(person, followInteractor)
    }

    override fun onCleared() {
        Timber.d("onCleared")
        personFetchInteractor.unsubscribe()
        blockInteractor.unsubscribe()
        unBlockInteractor.unsubscribe()
        followInteractor.unsubscribe()
        unFollowInteractor.unsubscribe()
        reportInteractor.unsubscribe()
        requestToFollowInteractor.unsubscribe()
        cancelRequestInteractor.unsubscribe()
    }

    fun reportPerson(person: Person): LiveData<VMResourceState<Unit>> {
        Timber.d("reportPerson")
        return executePersonAction(person, reportInteractor)
    }

    fun requestToFollowPerson(person: Person): LiveData<VMResourceState<Unit>> {
        Timber.d("requestToFollowPerson")
        return executePersonAction(person, requestToFollowInteractor)
    }

    /**
     * Replaces the state only when it is empty or holds a different person. For example, a held
     * person with id 5 is kept when the argument also has id 5, so an already fetched model is not
     * overwritten; an argument with id 7 replaces it.
     */
    fun setInitialPersonModel(initialModel: Person) {
        if (currentState.result == null || initialModel.id != currentState.result?.id) {
            setState(VMResourceState(initialModel))
        }
    }

    fun unblockPerson(person: Person): LiveData<VMResourceState<Unit>> {
        Timber.d("unblockPerson")
        return executePersonAction(person, unBlockInteractor)
    }

    fun unfollowPerson(person: Person): LiveData<VMResourceState<Unit>> {
        Timber.d("unfollowPerson")
        return executePersonAction(person, unFollowInteractor)
    }
}
