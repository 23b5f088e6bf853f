/*
 * Asks the server to send the user a verification email, on the coroutine context from the
 * ContextProvider; it takes no input, returns nothing and changes no local data.
 */
package com.alrotec.domain.user.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.user.source.UserRemoteSource

class SendVerificationInteractor(
    contextProvider: ContextProvider,
    private val userRemote: UserRemoteSource
) : CoroutineInteractor<Unit, Unit>(contextProvider) {

    override suspend fun executeOnContext(input: Unit) {
        Timber.d("sending verification email to user")
        userRemote.sendVerification()
    }
}
