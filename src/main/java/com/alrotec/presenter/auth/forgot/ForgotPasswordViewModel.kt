/*
 * Runs the reset request through the interactor and turns its outcome into ForgotPasswordViewState
 * values on LiveData that the fragment observes. Progress is published before the request starts,
 * and completion publishes Success. A failure is mapped to Connection, InvalidEmail or Unknown.
 * onCleared unsubscribes the interactor.
 */
package com.alrotec.presenter.auth.forgot

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrotec.domain.auth.exception.ForgotPasswordEmailException
import com.alrotec.domain.auth.interactor.ForgotPasswordInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper

class ForgotPasswordViewModel(
    private val interactor: ForgotPasswordInteractor,
    private val connectionHelper: ConnectionHelper
) : ViewModel() {
    private val mutableViewState = MutableLiveData<ForgotPasswordViewState>()
    val viewState: LiveData<ForgotPasswordViewState> = mutableViewState

    fun resetPassword(email: String) {
        Timber.d("resetPassword")
        mutableViewState.value = ForgotPasswordViewState.Progress
        interactor.execute(email) {
            onComplete {
                mutableViewState.value = ForgotPasswordViewState.Success
            }
            onError { throwable ->
                mutableViewState.value = if (
                    !connectionHelper.isConnectionAvailable() ||
                    connectionHelper.isErrorNetworkRelated(throwable)
                ) {
                    ForgotPasswordViewState.Error.Connection
                } else if (throwable is ForgotPasswordEmailException) {
                    // The backend's message is shown on the e-mail field.
                    ForgotPasswordViewState.Error.InvalidEmail(throwable.msg)
                } else {
                    ForgotPasswordViewState.Error.Unknown
                }
            }
            // A cancellation is only logged, and no view state is posted.
            onCancel {
                Timber.e(it)
            }
        }
    }

    override fun onCleared() {
        // Stops the pending request when the view model is discarded.
        interactor.unsubscribe()
    }
}
