/*
 * Runs the follow-up steps after a sign-in. It starts two jobs together: fetching the profile and
 * updating the push token. It waits for both, then tags analytics with the fetched user's id.
 */
package com.alrotec.domain.auth.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.notifications.interactor.UpdatePushTokenInteractor
import com.alrotec.domain.user.interactor.FetchProfileInfoInteractor
import com.alrotec.presenter.analytics.Analytics

class PostSignInActionsInteractor(
    contextProvider: ContextProvider,
    private val fetchProfileInfoInteractor: FetchProfileInfoInteractor,
    internal val updatePushTokenInteractor: UpdatePushTokenInteractor,
    private val analytics: Analytics
) : CoroutineInteractor<Unit, Unit>(contextProvider) {
    override suspend fun executeOnContext(params: Unit) {
        Timber.d(">> post sign in action")
        // Both jobs start before either is awaited, so the two network calls can overlap.
        val profileInfoFetch = runAsync {
            fetchProfileInfoInteractor.executeOnContext(Unit)
        }
        val pushTokenPost = runAsync {
            updatePushTokenInteractor.executeOnContext(Unit)
        }
        val user = profileInfoFetch.await()
        // Awaiting the push token job here means a failure there stops the analytics step even
        // when the profile loaded.
        pushTokenPost.await()
        analytics.setUser(user.userInfo.id.toString())
        Timber.d("<< post sign in action")
    }
}
