package com.alrotec.presenter.auth.signin

/**
 * Sign-in is in progress, has succeeded, or failed; only InvalidCredentials carries a message.
 */
sealed class SignInViewState {
    object Success : SignInViewState()
    object Progress : SignInViewState()
    sealed class Error : SignInViewState() {
        class InvalidCredentials(val errorMsg: String) : Error()
        object Connection : Error()
        object Unknown : Error()
    }
}
