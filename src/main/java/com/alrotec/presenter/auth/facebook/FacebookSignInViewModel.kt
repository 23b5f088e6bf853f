/*
 * Runs Facebook sign-in or account connection with a token and publishes the outcome as a
 * FacebookSignInViewState through LiveData. Each entry call stores itself as the retry action,
 * sets Progress, and then the interactor callbacks set Success or an Error. retry works only after
 * one such call, since retryAction is uninitialized before that. Both interactors are unsubscribed
 * on clear.
 */
package com.alrotec.presenter.auth.facebook

import timber.log.Timber
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alrotec.domain.auth.exception.ConnectFacebookException
import com.alrotec.domain.auth.interactor.ConnectFacebookInteractor
import com.alrotec.domain.auth.interactor.SignInWithFacebookInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.presenter.general.connection.ConnectionHelper

class FacebookSignInViewModel(
    private val singInInteractor: SignInWithFacebookInteractor,
    private val connectInteractor: ConnectFacebookInteractor,
    private val connectionHelper: ConnectionHelper,
    private val userLocalSource: UserInfoLocalSource
) : ViewModel() {

    val viewState: MutableLiveData<FacebookSignInViewState>
        get() = mutableViewState
    private val mutableViewState = MutableLiveData<FacebookSignInViewState>()

    // Repeats the last requested Facebook operation with the same token.
    private lateinit var retryAction: () -> Unit

    /**
     * True only while no state has been set, that is, before any sign-in or connect call has
     * started.
     */
    fun shouldGetToken(): Boolean = mutableViewState.value == null

    fun signInWithFacebookToken(token: String) {
        Timber.d("signInWithFacebookToken")

        retryAction = { signInWithFacebookToken(token) }
        mutableViewState.value = FacebookSignInViewState.Progress

        singInInteractor.execute(token) {
            onComplete {
                mutableViewState.value = FacebookSignInViewState.Success
            }
            // A cancelled sign-in is only logged, so the state stays Progress.
            onCancel {
                Timber.e(it)
            }
            onError {
                // Unknown needs both a live connection and an error that is not network-related;
                // being offline or getting a network-related error yields Connection.
                mutableViewState.value = if (connectionHelper.isConnectionAvailable() &&
                    !connectionHelper.isErrorNetworkRelated(it)
                ) {
                    FacebookSignInViewState.Error.Unknown
                } else {
                    FacebookSignInViewState.Error.Connection
                }
            }
        }
    }

    fun connectWithFacebookToken(token: String) {
        Timber.d("connectWithFacebookToken")

        retryAction = { connectWithFacebookToken(token) }
        mutableViewState.value = FacebookSignInViewState.Progress

        connectInteractor.execute(token) {
            onComplete {
                mutableViewState.value = FacebookSignInViewState.Success
            }
            onError {
                // Connection is checked first, so a ConnectFacebookException that arrives while
                // offline still shows Connection rather than its message.
                mutableViewState.value = if (!connectionHelper.isConnectionAvailable() ||
                    connectionHelper.isErrorNetworkRelated(it)
                ) {
                    FacebookSignInViewState.Error.Connection
                } else if (it is ConnectFacebookException) {
                    FacebookSignInViewState.Error.Custom(it.msg)
                } else {
                    FacebookSignInViewState.Error.Unknown
                }
            }
        }
    }

    fun retry() = retryAction.invoke()

    fun isConnectedUserOrFirst(facebookUserId: String): Boolean {
        // Returns true when there is no stored user or it has no Facebook id; otherwise it
        // compares ids, so a stored "123" against "456" gives false.
        return userLocalSource.getUserInfo()?.facebookUserId?.let { it == facebookUserId } ?: true
    }

    override fun onCleared() {
        singInInteractor.unsubscribe()
        connectInteractor.unsubscribe()
    }
}
