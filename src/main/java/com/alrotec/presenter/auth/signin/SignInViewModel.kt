/*
 * Turns a sign-in attempt into view states. signIn publishes Progress, runs the interactor with
 * the credentials, and maps its completion or error onto SignInViewState, which observers read
 * through viewState. Errors are sorted in a fixed order: connection first, then invalid
 * credentials, else unknown. onCleared calls unsubscribe on the interactor.
 */
package com.alrotec.presenter.auth.signin

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrotec.domain.auth.exception.InvalidCredentialsException
import com.alrotec.domain.auth.interactor.SignInInteractor
import com.alrotec.domain.auth.model.SignInRequest
import com.alrotec.presenter.general.connection.ConnectionHelper

class SignInViewModel(
    private val interactor: SignInInteractor,
    private val connectionHelper: ConnectionHelper
) : ViewModel() {
    private val mutableViewState = MutableLiveData<SignInViewState>()
    val viewState: LiveData<SignInViewState> = mutableViewState

    fun signIn(email: String, password: String) {
        Timber.d("signIn")
        // Progress is set before execute starts, so observers see it before any result replaces
        // it.
        mutableViewState.value = SignInViewState.Progress
        interactor.execute(SignInRequest(email, password)) {
            onComplete {
                // Assigning value needs the main thread, so these callbacks must run on it.
                mutableViewState.value = SignInViewState.Success
            }
            onError { throwable ->
                mutableViewState.value = if (
                    !connectionHelper.isConnectionAvailable() ||
                    connectionHelper.isErrorNetworkRelated(throwable)
                ) {
                    // The connectivity check comes first, so invalid credentials sent while
                    // offline still yield Connection.
                    SignInViewState.Error.Connection
                } else if (throwable is InvalidCredentialsException) {
                    // The backend's message is shown as the general error.
                    SignInViewState.Error.InvalidCredentials(throwable.msg)
                } else {
                    SignInViewState.Error.Unknown
                }
            }
            // Cancellation changes no state, so the view stays on Progress.
            onCancel {
                Timber.e(it)
            }
        }
    }

    override fun onCleared() {
        interactor.unsubscribe()
    }
}
