package com.alrotec.presenter.discover

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiscoverTest {

    @get:Rule
    val backend = BackendRule()

    /** A tap as a person makes it: a moment after the last one (the app drops taps that come too fast). */
    private fun View.tap() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        performClick()
        AppLauncher.settle()
    }

    private val seedNames = setOf(
        "Harbor Jazz Night", "Open Studio Art Walk", "Street Food Festival", "Coastal 10K Run", "Winter Lantern Parade",
        "Sunrise Kayak Tour", "Pottery Workshop", "Old Town Food Walk", "Ten breakfast spots worth waking up for",
        "A weekend guide to the Old Town", "Where to watch the sunset by the sea", "Best seafood in Coral Bay",
        "Things to do this month", "Blue Anchor Fish House", "Ember Grill", "Green Leaf Kitchen", "Morning Roast",
        "Old Town Market", "Sunset Corniche Park", "Pearl Beach", "Hidden Courtyard Café",
    ) + setOf(
        "Kids Science Fair", "Desert Strings Concert", "Desert Stargazing Night", "Family days out in Palm Harbor",
        "Palm Harbor with kids", "Saffron Tea Room", "Harbor View Mall", "Red Dune Camp"
    )

    private fun MainActivity.current(): Fragment =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    /** The titles of the stream's cards. */
    private fun MainActivity.cards(): List<String> {
        val rv = findViewById<RecyclerView>(R.id.rv_discover)
        return (0 until rv.childCount).mapNotNull {
            rv.getChildAt(it).findViewById<TextView>(R.id.tv_discovery_item_title)?.text?.toString()
        }
    }

    private fun openDiscover(): MainActivity {
        val main = AppLauncher.launch()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById<View>(R.id.discover_menu_item).tap()
        AppLauncher.settle()
        assertEquals("DiscoverFragment", main.current().javaClass.simpleName)
        return main
    }

    @Test
    fun theDiscoverTabShowsAStreamOfTheBackendsArticlesListsEventsAndPlaces() {
        val main = openDiscover()
        val cards = AppLauncher.waitFor { main.cards().takeIf { it.isNotEmpty() } }
        assertTrue(cards.toString(), cards.all { it in seedNames })
    }
}
