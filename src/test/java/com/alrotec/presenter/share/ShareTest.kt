/*
 * Tests links into the app and sharing out of it under Robolectric. Launching with a share link
 * must land on the matching place or event details, and an unknown id stays on the recognition
 * screen showing its empty state. A link sent to an activity that is already running is delivered
 * through newIntent. Other tests share a place, buy event tickets and send a signed-in call that
 * gets a 401. Text is matched anywhere under the window's decor view, and analytics are checked
 * through the events read from FirebaseAnalytics.getInstance.
 */
package com.alrotec.presenter.share

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.alrotec.R
import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.event.details.EventDetailsFragment
import com.alrotec.presenter.home.HomeFragment
import com.alrotec.presenter.places.single.details.PlaceDetailsFragment
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareTest {

    @get:Rule
    val backend = BackendRule()


    private fun current(main: MainActivity): Fragment? =
        main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment

    /**
     * takeIf yields null until the text appears under the decor view, so waitFor keeps polling and
     * then returns the text.
     */
    private fun shows(main: MainActivity, text: String) =
        AppLauncher.waitFor { text.takeIf { it in AppLauncher.texts(main.window.decorView) } }

    /**
     * Each recorded event is matched by its event_name key.
     */
    private fun analyticsEvents() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events


    @Test
    fun aSharedPlaceLinkOpensThatPlacesDetails() {
        // The link becomes the start intent, and the id in its path picks the place from the
        // backend data.
        val main = AppLauncher.launch("https://open.example/share/place/pAnchor01/")
        AppLauncher.waitFor { current(main) as? PlaceDetailsFragment }
        shows(main, "Blue Anchor Fish House")
        // Opening the place must have logged a place_open event.
        assertTrue(analyticsEvents().any { it.getString("event_name") == "place_open" })
    }

    @Test
    fun aSharedEventLinkOpensThatEventsDetails() {
        val main = AppLauncher.launch("https://open.example/share/event/eJazz101/")
        AppLauncher.waitFor { current(main) as? EventDetailsFragment }
        shows(main, "Harbor Jazz Night")
    }

    @Test
    fun aLinkForAnUnknownShareIdShowsTheEmptyState() {
        val main = AppLauncher.launch("https://open.example/share/place/nope0000/")
        val screen = AppLauncher.waitFor { current(main) as? DeepLinkRecognitionFragment }
        AppLauncher.settle()
        // An unknown id keeps the recognition fragment on screen, and that screen shows the place
        // empty title.
        assertTrue(AppLauncher.texts(screen.requireView()).contains(main.getString(R.string.place_details_empty_title)))
    }

    @Test
    fun aLinkArrivingWhileTheAppRunsOpensItsScreen() {
        // Builds the splash activity, takes the activity it starts and sets up MainActivity from
        // that intent, so the app is running normally before any link arrives.
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            shadowOf(Robolectric.buildActivity(com.alrotec.presenter.splash.SplashScreenActivity::class.java).setup().get()).let {
                AppLauncher.waitFor { it.nextStartedActivity }
            }).setup()
        AppLauncher.settle()
        // Delivers the link to the live activity, as a link opened while the app is in front would
        // be.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://open.example/share/place/pAnchor01/")))
        AppLauncher.waitFor { current(controller.get()) as? PlaceDetailsFragment }
        shows(controller.get(), "Blue Anchor Fish House")
    }

    @Test
    fun placeShareSendsItsShareLinkAndIsCounted() {
        val main = AppLauncher.launch("https://open.example/share/place/pAnchor01/")
        val place = AppLauncher.waitFor { current(main) as? PlaceDetailsFragment }
        shows(main, "Blue Anchor Fish House")
        place.requireView().findViewById<Toolbar>(R.id.place_details_tinting_toolbar).menu
            .performIdentifierAction(R.id.place_menu_item_share, 0)
        // Sharing goes through a chooser, and the wrapped send intent's text must contain the
        // place id.
        val chooser = shadowOf(main).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!, send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("pAnchor01"))
        assertTrue(analyticsEvents().any { it.getString("event_name") == "share" })
    }

    @Test
    fun buyingTicketsOpensTheTicketPageAndRecordsTheUsageStat() {
        // a phone has a browser for the ticket page
        val browser = android.content.ComponentName("com.example.browser", "com.example.browser.Browser")
        // Registers an activity that handles https views, so the ticket link resolves to a target.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).run {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, android.content.IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
            })
        }
        val main = AppLauncher.launch("https://open.example/share/event/eJazz101/")
        val event = AppLauncher.waitFor { current(main) as? EventDetailsFragment }
        shows(main, "Harbor Jazz Night")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // taps too close together are dropped
        event.requireView().findViewById<View>(R.id.event_details_buy_tickets_btn).performClick()
        AppLauncher.settle()
        // The ticket page address comes from the event's data.
        assertEquals("https://tickets.example/harbor-jazz", shadowOf(main).nextStartedActivity.dataString)
        // The stat can appear after the click has settled, so it is waited for. Its entity_id is
        // read through Number, so any stored numeric type compares as 101.
        AppLauncher.waitFor { backend.stored("stats").singleOrNull { it["type"] == "buy_tickets" } }
        assertEquals(101L, (backend.stored("stats").single()["entity_id"] as Number).toLong())
        assertTrue(analyticsEvents().any { it.getString("event_name") == "tickets_buy" })
    }

    @Test
    fun aSignedInCallAnsweredWith401ForcesLogOutAndGoesHome() {
        backend.signIn("sara@example.com", "sara-pass-1")
        val main = AppLauncher.launch()
        backend.get<AuthRemoteSource>().logout() // the backend drops the token; the app still holds it
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more_menu_item
        AppLauncher.waitFor { main.findViewById<View>(R.id.tv_more_menu_profile) }.performClick()
        // Polls until the latest toast is the force-logout message.
        AppLauncher.waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == main.getString(R.string.general_force_logout_msg) } }
        AppLauncher.waitFor { current(main) as? HomeFragment }
        // The forced logout also cleared the local session.
        assertFalse(backend.get<UserInfoLocalSource>().isSignedIn)
    }
}
