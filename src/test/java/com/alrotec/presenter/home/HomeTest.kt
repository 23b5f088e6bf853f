/*
 * Checks the home screen: switching city through the city dialog, the order of places near a
 * picked city, the connection error and its retry, and the bottom navigation's targets. The file's
 * own tap advances the main looper one second before performClick and then settles. current()
 * reads the fragment shown by the inner navigation host, so each check looks at the screen in
 * front. The offline test stops the BackendRule's server and starts a new one on the same port
 * before retrying.
 */
package com.alrotec.presenter.home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.event.EventScreens
import com.alrotec.presenter.event.home.cities.EventCitiesDialogFragment
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @get:Rule
    val backend = BackendRule()

    /** A tap as a person makes it: a moment after the last one (the app drops taps that come too fast). */
    private fun View.tap() {
        // Advancing the main looper's clock by a second runs what is due, and lets enough time
        // pass that this tap is not dropped as too close to the previous one.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        performClick()
        AppLauncher.settle()
    }

    /**
     * The activity's primary navigation fragment is the host, and its child manager's primary
     * fragment is the screen shown. The !! fails the test when there is no host.
     */
    private fun MainActivity.current(): Fragment? =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment

    private fun MainActivity.texts() = AppLauncher.texts(window.decorView)

    @Test
    fun switchingTheCityOnHomeShowsThatCitysEventsListsAndArticles() {
        val main = AppLauncher.launch()
        assertTrue("Harbor Jazz Night" in main.texts())
        val cityButton = main.findViewById<TextView>(R.id.home_current_city_tv)
        // The city button is tapped only once it is enabled.
        AppLauncher.waitFor { cityButton.isEnabled.takeIf { it } }
        cityButton.tap()
        val dialog = AppLauncher.waitFor {
            // The dialog is looked up among the fragments of the shown screen's parent fragment
            // manager.
            main.current()!!.parentFragmentManager.fragments.filterIsInstance<EventCitiesDialogFragment>().firstOrNull()
        }
        // The dialog's list has rows only after it has laid out children, so the poll waits until
        // childCount is above 0.
        val rows = AppLauncher.waitFor {
            dialog.view?.findViewById<RecyclerView>(R.id.event_cities_rv)?.takeIf { it.childCount > 0 }
        }
        AppLauncher.settle()
        // Only laid-out children are searched, so Palm Harbor must be among the visible rows.
        val palmHarbor = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.event_city_name_tv).text.toString() == "Palm Harbor" }
        palmHarbor.tap()
        AppLauncher.settle()
        // Polls for a Palm Harbor event before the assertions, because the home content changes
        // after the pick.
        val texts = AppLauncher.waitFor { main.texts().takeIf { "Kids Science Fair" in it } }
        assertEquals("Palm Harbor", cityButton.text.toString())
        listOf("Desert Stargazing Night", "Palm Harbor with kids", "Family days out in Palm Harbor")
            .forEach { assertTrue("$it in $texts", it in texts) }
        // The other city's titles must be gone, showing the home content was replaced rather than
        // added to.
        listOf("Harbor Jazz Night", "Pottery Workshop", "Best seafood in Coral Bay")
            .forEach { assertFalse("$it not in $texts", it in texts) }
    }

    @Test
    fun thePlacesOfAPickedCityComeNearestFirst() {
        val main = AppLauncher.launch()
        val home = AppLauncher.screen<HomeFragment>(main)
        main.findViewById<View>(R.id.home_current_city_tv).let { button -> AppLauncher.waitFor { button.takeIf { it.isEnabled } } }.tap()
        val dialog = AppLauncher.waitFor { home.parentFragmentManager.fragments.filterIsInstance<EventCitiesDialogFragment>().firstOrNull() }
        EventScreens.withText(dialog.requireDialog().window!!.decorView, "Coral Bay").tap()
        val places = main.findViewById<RecyclerView>(R.id.item_places_group_rv)
        // with all cities the places come by id, Blue Anchor Fish House first
        val first = EventScreens.waitUntil {
            places.scrollToPosition(0)
            places.findViewHolderForAdapterPosition(0)?.let { AppLauncher.texts(it.itemView) }?.takeIf { "Blue Anchor Fish House" !in it }
        }
        assertTrue(first.toString(), "Old Town Market" in first) // 0.6 km from Coral Bay; the next, Blue Anchor Fish House, is 2.9 km
    }

    @Test
    fun offlineHomeShowsTheConnectionErrorAndItsRetryLoadsAgain() {
        // The port is kept so the restarted server listens at the same address the app was using.
        val port = backend.server.port()
        backend.server.stop()
        val main = AppLauncher.launch()
        val connectionError = main.findViewById<View>(R.id.home_result_connection_error_view)
        EventScreens.waitUntil { connectionError.takeIf { it.isShown } }
        // The general error view stays hidden, so the failure is shown as a connection problem
        // only.
        assertFalse(main.findViewById<View>(R.id.home_result_general_error_view).isShown)
        // Replacing the rule's server field sends the rest of this test to the new server.
        backend.server = BackendServer.start(port)
        connectionError.findViewById<View>(R.id.button_try_again).tap()
        EventScreens.waitUntil { main.texts().takeIf { "Harbor Jazz Night" in it } }
        assertFalse(connectionError.isShown)
    }

    @Test
    fun theBottomNavigationReachesHomeEventsDiscoverFeedAndMore() {
        val main = AppLauncher.launch()
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Each item is tapped in turn and the shown fragment's simple class name is compared. Home
        // comes last, so the way back from the More entry is checked too.
        listOf(
            R.id.events_menu_item to "EventHomeFragment",
            R.id.discover_menu_item to "DiscoverFragment",
            R.id.feed_menu_item to "FeedFragment",
            R.id.more_menu_item to "MainNavigationBottomDialog",
            R.id.home_menu_item to "HomeFragment",
        ).forEach { (item, screen) ->
            bar.findViewById<View>(item).tap()
            AppLauncher.settle()
            assertEquals(screen, main.current()!!.javaClass.simpleName)
        }
    }
}
