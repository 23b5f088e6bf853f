/*
 * Asks the remote auth source to start a password reset for the given string, logging before and
 * after the call.
 */
package com.alrotec.domain.auth.interactor

import timber.log.Timber
import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

class ForgotPasswordInteractor(
    contextProvider: ContextProvider,
    private val remoteAuth: AuthRemoteSource
) : CoroutineInteractor<String, Unit>(contextProvider) {
    override suspend fun executeOnContext(params: String) {
        Timber.d(">> forgot password")
        // A failure thrown here propagates to the caller, and the closing log line is skipped.
        remoteAuth.forgotPassword(params)
        Timber.d("<< forgot password")
    }
}
