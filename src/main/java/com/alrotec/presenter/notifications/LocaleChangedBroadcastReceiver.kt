/*
 * Handles a broadcast by either re-sending the push token update or resetting the locale,
 * depending on LocaleManager's current setting. Both dependencies are resolved lazily from Koin,
 * so they are first looked up inside onReceive.
 */
package com.alrotec.presenter.notifications

import timber.log.Timber
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.alrotec.domain.notifications.interactor.UpdatePushTokenInteractor
import com.alrotec.presenter.general.locale.LocaleManager
import com.alrotec.presenter.general.locale.WafyLocale
import org.koin.core.KoinComponent
import org.koin.core.inject

class LocaleChangedBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    private val updatePushTokenInteractor: UpdatePushTokenInteractor by inject()
    private val localeManager: LocaleManager by inject()

    private fun onLocaleChanged() {
        updatePushTokenInteractor.execute(Unit) {
            onComplete { Timber.d("push token update succeeded") }
            onError { Timber.d("push token update failed") }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.d("onReceive")
        // Only when the app follows the system locale is the token update run; for any other
        // WafyLocale, resetCurrentLocale is called instead and no update is made.
        if (localeManager.currentWafyLocale == WafyLocale.SYSTEM) {
            onLocaleChanged()
        } else {
            localeManager.resetCurrentLocale()
        }
    }
}
