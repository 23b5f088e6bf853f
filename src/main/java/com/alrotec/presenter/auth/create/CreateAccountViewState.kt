/*
 * Models account-creation states: success, progress, or one of three errors, where only the
 * email-exists error carries a message.
 */
package com.alrotec.presenter.auth.create

sealed class CreateAccountViewState {
    object Success : CreateAccountViewState()
    object Progress : CreateAccountViewState()
    sealed class Error : CreateAccountViewState() {
        class EmailExists(val errorMsg: String) : Error()
        object Connection : Error()
        object Unknown : Error()
    }
}
