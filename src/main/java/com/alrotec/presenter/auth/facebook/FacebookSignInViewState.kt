/*
 * States of the Facebook sign-in screen; errors split into Connection, Unknown and Custom, which
 * carries a message.
 */
package com.alrotec.presenter.auth.facebook

sealed class FacebookSignInViewState {
    object Progress : FacebookSignInViewState()

    sealed class Error : FacebookSignInViewState() {
        object Connection : Error()

        object Unknown : Error()

        class Custom(val msg: String) : Error()
    }

    object Success : FacebookSignInViewState()
}
