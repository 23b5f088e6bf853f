package com.alrotec.presenter.auth.forgot

/**
 * The reset request is in progress, has been accepted, or failed; only InvalidEmail carries a
 * message.
 */
sealed class ForgotPasswordViewState {
    object Success : ForgotPasswordViewState()
    object Progress : ForgotPasswordViewState()
    sealed class Error : ForgotPasswordViewState() {
        class InvalidEmail(val errorMsg: String) : Error()
        object Connection : Error()
        object Unknown : Error()
    }
}
