/*
 * Signs the user out. It tries the remote logout, always runs local user cleanup, and then clears
 * the analytics user.
 */
package com.alrotec.domain.auth.interactor

import timber.log.Timber
import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.presenter.analytics.Analytics

class LogOutInteractor(
    contextProvider: ContextProvider,
    private val authRemote: AuthRemoteSource,
    private val userCleanUpInteractor: UserCleanUpInteractor,
    private val analytics: Analytics
) : CoroutineInteractor<Unit, Unit>(contextProvider) {

    override suspend fun executeOnContext(params: Unit) {
        Timber.d(">> sign out")
        try {
            // Any Exception from the server is logged and swallowed, so local sign-out still
            // completes offline.
            authRemote.logout()
        } catch (e: Exception) {
            Timber.e(e, "remote logout is failed")
        } finally {
            // The cleanup runs in finally, on the same context, whether or not the remote call
            // succeeded.
            userCleanUpInteractor.executeOnContext(Unit)
        }
        Timber.d("<< sign out")
        // This runs only if the cleanup did not throw.
        analytics.setUser(null)
    }
}
