/*
 * Base view model holding one VMResourceState for a resource, plus helpers that turn action
 * outcomes into states on caller-supplied LiveData. Errors are classified in a fixed order:
 * connection problem first, then UserLoggedOutException as a custom error, otherwise unknown.
 * Observers read resState, a lazily derived view of the private mutable state, while currentState
 * reads the mutable state directly.
 */
package com.alrotec.presenter.general

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import com.alrotec.domain.general.actions.UserLoggedOutException
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toResLiveData


abstract class ResourceViewModel<ResType>(val connectionHelper: ConnectionHelper) : ViewModel() {
    private val mutableResState = MutableLiveData<VMResourceState<ResType>>()
    val resState: LiveData<VMResourceState<ResType>> by lazy {
        mutableResState.toResLiveData()
    }

    /**
     * Falls back to an empty default state, so the set* helpers work before any state has been
     * stored.
     */
    val currentState: VMResourceState<ResType>
        get() = mutableResState.value ?: VMResourceState()

    fun handleActionError(error: Throwable, result: MutableLiveData<VMResourceState<Unit>>) {
        Timber.e(error)
        result.value = when {
            connectionHelper.isConnectionProblem(error) -> VMResourceState(connectionError = true)
            error is UserLoggedOutException -> VMResourceState(customError = error)
            else -> VMResourceState(unknownError = true)
        }
    }

    fun handleActionSuccess(result: MutableLiveData<VMResourceState<Unit>>) {
        Timber.d("handleActionSuccess")
        result.value = VMResourceState(result = Unit)
    }

    fun handleStateError(error: Throwable) {
        Timber.e(error)
        // Unlike handleActionError, this keeps the current result and only sets the error field
        // through a copy.
        mutableResState.value = when {
            connectionHelper.isConnectionProblem(error) -> currentState.setConnectionError()
            error is UserLoggedOutException -> currentState.setCustomError(error)
            else -> currentState.setUnknownError()
        }
    }

    fun isConnectionAvailable(): Boolean = connectionHelper.isConnectionAvailable()

    fun isLoading(): Boolean = resState.value?.isLoading == true

    fun isStateNull(): Boolean = mutableResState.value == null

    fun postState(newState: VMResourceState<ResType>) {
        // postValue applies the state later on the main thread, so currentState can still return
        // the old state right after this call.
        mutableResState.postValue(newState)
    }

    fun setLoading() {
        setState(currentState.setLoading())
    }

    fun setResult(t: ResType) {
        setState(currentState.setResult(t))
    }

    fun setState(newState: VMResourceState<ResType>) {
        if (currentState != newState) {
            mutableResState.value = newState
        }
    }

    fun setStateUnchecked(newState: VMResourceState<ResType>) {
        mutableResState.value = newState
    }
}
