/*
 * Checks, without opening any screen, that the application set up its libraries when Robolectric
 * created it. A Firebase app must exist, threeten time zone rules must load a named zone, the
 * Facebook SDK must be initialized, EmojiCompat must have an instance, and a
 * LocaleChangedBroadcastReceiver must be registered for ACTION_LOCALE_CHANGED.
 */
package com.alrotec.presenter.home

import android.content.Intent
import androidx.emoji2.text.EmojiCompat
import com.alrotec.presenter.notifications.LocaleChangedBroadcastReceiver
import com.alrotec.testing.BackendRule
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun theAppSetsUpFirebaseDatesFacebookEmojiAndTheLocaleReceiverAtStart() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue("Firebase", FirebaseApp.getApps(app).isNotEmpty())
        // ZoneId.of would throw without loaded zone rules, so reaching assertNotNull already shows
        // that setup ran.
        assertNotNull("time zone rules", org.threeten.bp.ZonedDateTime.now(org.threeten.bp.ZoneId.of("Asia/Riyadh")))
        assertTrue("Facebook SDK", FacebookSdk.isInitialized())
        assertNotNull("EmojiCompat", EmojiCompat.get())
        assertTrue("locale receiver", shadowOf(app).registeredReceivers.any {
            it.broadcastReceiver is LocaleChangedBroadcastReceiver && it.intentFilter.hasAction(Intent.ACTION_LOCALE_CHANGED)
        })
    }
}
