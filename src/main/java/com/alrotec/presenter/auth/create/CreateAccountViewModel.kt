/*
 * Runs account creation through CreateUserInteractor and reports its progress as
 * CreateAccountViewState values on a LiveData that the screen observes. The state moves to
 * Progress first, then to Success or one of three error states.
 */
package com.alrotec.presenter.auth.create

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrotec.domain.user.exception.InvalidEmailException
import com.alrotec.domain.user.interactor.CreateUserInteractor
import com.alrotec.domain.user.model.CreateUserRequest
import com.alrotec.presenter.general.connection.ConnectionHelper

class CreateAccountViewModel(
    private val interactor: CreateUserInteractor,
    private val connectionHelper: ConnectionHelper
) : ViewModel() {
    /**
     * Only this class writes the state; observers get the read-only view below.
     */
    private val mutableViewState = MutableLiveData<CreateAccountViewState>()
    val viewState: LiveData<CreateAccountViewState> = mutableViewState

    fun createAccount(firstName: String, lastName: String, email: String, password: String) {
        Timber.d("createAccount")
        // Set before the request starts, so the screen shows progress and clears its general error
        // line.
        mutableViewState.value = CreateAccountViewState.Progress
        interactor.execute(
            CreateUserRequest(firstName, lastName, email, password)
        ) {
            onComplete {
                mutableViewState.value = CreateAccountViewState.Success
            }
            onError { throwable ->
                mutableViewState.value = if (
                    !connectionHelper.isConnectionAvailable() ||
                    connectionHelper.isErrorNetworkRelated(throwable)
                ) {
                    CreateAccountViewState.Error.Connection
                } else if (throwable is InvalidEmailException) {
                    CreateAccountViewState.Error.EmailExists(throwable.msg)
                } else {
                    CreateAccountViewState.Error.Unknown
                }
            }
            // A cancel is only logged; the state is left as it was, which may still be Progress.
            onCancel {
                Timber.e(it)
            }
        }
    }

    override fun onCleared() {
        // Releases the interactor's pending work when the ViewModel is cleared.
        interactor.unsubscribe()
    }
}
