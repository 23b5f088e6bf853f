/*
 * Robolectric tests of the profile screen shown when no one is signed in. Each test launches the
 * app against the BackendRule's backend without calling signIn, opens the profile through the
 * Social helpers, then taps one guest row and checks what follows. Started intents are read from
 * the activity's shadow, and each nextStartedActivity read takes the oldest intent not yet read.
 * That is why every tap is followed by exactly one read, in tap order.
 */
package com.alrotec.presenter.profile

import android.content.Intent
import android.view.View
import com.alrotec.R
import com.alrotec.presenter.auth.AuthActivity
import com.alrotec.presenter.profile.guest.GuestScreen
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuestScreenTest {

    /**
     * A fresh backend for each test; with no signIn call, the profile tab lands on the guest
     * screen.
     */
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aGuestsProfileOffersSignInContactUsAndInvite() {
        val main = AppLauncher.launch()
        Social.openProfile(main)
        Social.screen<GuestScreen>(main)
        // a phone has the system's chooser for the contact-us mail
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER), android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "android"; name = "ChooserActivity" }
        })
        // waitFor keeps retrying until the sign-in button exists in the activity's view tree.
        Social.tap(AppLauncher.waitFor { main.findViewById<View>(R.id.guest_screen_sign_in_btn) })
        assertEquals(AuthActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        Social.tap(main.findViewById<View>(R.id.guest_screen_settings_contact_us))
        // The contact-us tap starts a chooser; the mail intent sits inside it as EXTRA_INTENT, and
        // its data is a bare mailto: with no recipient. The !! fails the test if the chooser
        // carries no inner intent.
        val mail = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:", mail.dataString)
        Social.tap(main.findViewById<View>(R.id.connections_invite_btn))
        // Invite also goes through a chooser, whose wrapped intent must be a plain send.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
    }

    @Test
    fun theGuestsLanguageRowOpensTheLanguages() {
        val main = AppLauncher.launch()
        Social.openProfile(main)
        // The languages row is waited for, then tapped; the test only checks which screen becomes
        // current.
        Social.tap(AppLauncher.waitFor { main.findViewById<View>(R.id.guest_screen_settings_languages) })
        Social.screen<com.alrotec.presenter.settings.language.LanguagesFragment>(main)
    }
}
