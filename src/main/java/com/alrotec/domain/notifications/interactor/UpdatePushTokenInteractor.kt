/*
 * Sends the device's Firebase messaging token to the notifications remote source along with a
 * language code. The token lookup suspends until a Firebase task listener resumes the coroutine.
 * It first starts two fire-and-forget requests whose outcomes are only logged.
 */
package com.alrotec.domain.notifications.interactor

import timber.log.Timber
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.notifications.source.NotificationsRemoteSource
import com.alrotec.presenter.general.extension.isLanguageArabic
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class UpdatePushTokenInteractor(
    contextProvider: ContextProvider,
    private val notificationsRemoteSource: NotificationsRemoteSource,
) : CoroutineInteractor<Unit, Unit>(contextProvider) {

    /**
     * Neither of the first two listeners is awaited, so only the third request's result decides
     * what this returns.
     */
    private suspend fun getFirebaseToken(): String {
        // force a refresh of the Firebase installation token
        FirebaseInstallations.getInstance().getToken(true).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Timber.d("FIS firebase token updated")
            } else {
                Timber.d("FIS firebase NOT token updated ${task.exception}")
            }
        }

        // get firebase token
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Timber.d("firebase token updated")
            } else {
                Timber.d("firebase token NOT updated")
            }
        }

        // Turns the callback-based task into a suspend result: success resumes with the token, and
        // failure resumes with a RuntimeException wrapping the task's exception.
        return suspendCoroutine<String> { cont ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                try {
                    if (task.isSuccessful) {
                        cont.resume(task.result!!)
                    } else {
                        cont.resumeWithException(
                            RuntimeException("error when getting firebase token ${task.exception}")
                        )
                    }
                } catch (e: Exception) {
                    // If the result is null, task.result!! throws, which lands here and is passed
                    // to the caller through the continuation.
                    Timber.e(e)
                    cont.resumeWithException(e)
                }
            }
        }
    }

    override suspend fun executeOnContext(params: Unit) {
        val token = getFirebaseToken()
        val locale = Locale.getDefault()
        // Any default locale not detected as Arabic falls back to English.
        val lang = if (locale.isLanguageArabic) "ar" else "en"
        notificationsRemoteSource.postPushToken(token, "3.0.48", lang)
    }
}
