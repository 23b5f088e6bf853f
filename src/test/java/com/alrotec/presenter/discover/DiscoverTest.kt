/*
 * Robolectric UI tests drive MainActivity's Discover tab against the seeded backend that
 * BackendRule provides, and check which card titles the stream shows under city and kind filters.
 * Each test launches the app, opens the tab through the bottom navigation, waits for the first
 * cards, and then picks entries in the city and kind popups with choose. choose finds the popup's
 * ListView through the window manager's list of root views. cards reads only the card views laid
 * out on screen. allCards scrolls to the end and reads the adapter's list instead, so the result
 * covers every loaded item. Assertions compare titles against seedNames and publishedArticles.
 */
package com.alrotec.presenter.discover

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.domain.discovery.model.mainName
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.discover.adapter.DiscoveryAdapter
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
class DiscoverTest {

    @get:Rule
    val backend = BackendRule()

    /** A tap as a person makes it: a moment after the last one (the app drops taps that come too fast). */
    private fun View.tap() {
        // Moves the paused main looper's clock 1 s ahead before the click, so every tap in a row
        // lands outside the window in which the app drops fast taps.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        performClick()
        // Lets the work posted by the click run before the caller reads views again.
        AppLauncher.settle()
    }

    /**
     * 21 titles plus 8 gives 29 titles. The second set is exactly the Palm Harbor stream that
     * everywhereAndAllProductsEachLiftTheirFilterAndKeepTheOther expects.
     */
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

    /**
     * The Palm Harbor article is among these four, so the kind filter "Articles" with Everywhere
     * must give all four.
     */
    private val publishedArticles = setOf(
        "Ten breakfast spots worth waking up for", "A weekend guide to the Old Town", "Where to watch the sunset by the sea", "Family days out in Palm Harbor"
    )

    /**
     * The activity's primary navigation fragment is the nav host, and that host's child manager
     * holds the current destination. Either !! throws if no screen is set, which fails the test.
     */
    private fun MainActivity.current(): Fragment =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    /** The titles of the stream's cards. */
    private fun MainActivity.cards(): List<String> {
        // Only attached children are read, so this lists the visible cards, not the whole stream.
        val rv = findViewById<RecyclerView>(R.id.rv_discover)
        return (0 until rv.childCount).mapNotNull {
            // mapNotNull skips children that have no title view.
            rv.getChildAt(it).findViewById<TextView>(R.id.tv_discovery_item_title)?.text?.toString()
        }
    }

    private fun openDiscover(): MainActivity {
        val main = AppLauncher.launch()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById<View>(R.id.discover_menu_item).tap()
        AppLauncher.settle()
        // The check uses the simple class name, so it only proves that a fragment with that name
        // is on top.
        assertEquals("DiscoverFragment", main.current().javaClass.simpleName)
        return main
    }

    @Test
    fun theDiscoverTabShowsAStreamOfTheBackendsArticlesListsEventsAndPlaces() {
        val main = openDiscover()
        // The lambda gives null while no card is laid out, so waitFor returns the first non-empty
        // list.
        val cards = AppLauncher.waitFor { main.cards().takeIf { it.isNotEmpty() } }
        assertTrue(cards.toString(), cards.all { it in seedNames })
    }

    /** Taps [label] and picks the entry called [entry] in the menu it opens. */
    private fun MainActivity.choose(label: Int, entry: String) {
        // Tapping the label opens its menu as a popup window.
        findViewById<View>(label).tap()
        // the popup is the window on top: its list's row showing [entry]
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        // Walks the view tree depth-first, collects ListViews, and does not look inside a ListView
        // it has found.
        fun lists(v: View): List<ListView> =
            if (v is ListView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } }.orEmpty()
        // Keeps polling until the newest window contains a ListView, that is, until the popup is
        // attached.
        val list = AppLauncher.waitFor { @Suppress("UNCHECKED_CAST") (field.get(global) as List<View>).last().let(::lists).firstOrNull() }
        // first throws if no laid-out row shows entry, so the entry has to be visible without
        // scrolling.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { entry in AppLauncher.texts(it) }
        val position = list.getPositionForView(row)
        // Clicks with the row's real position and item id, so the list's item click listener gets
        // the same arguments as from a touch.
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
        AppLauncher.settle()
    }

    @Test
    fun discoverFilteredByACityAndAKindShowsOnlyThoseItems() {
        val main = openDiscover()
        AppLauncher.waitFor { main.cards().takeIf { it.isNotEmpty() } }
        main.choose(R.id.tv_discovery_everywhere, "Palm Harbor")
        main.choose(R.id.tv_discovery_everything, "Places")
        // Blue Anchor Fish House is not a Palm Harbor place, so its absence shows the stream has
        // been replaced after the filter and does not still hold the unfiltered cards.
        val cards = AppLauncher.waitFor { main.cards().takeIf { it.isNotEmpty() && "Blue Anchor Fish House" !in it } }
        assertEquals(setOf("Saffron Tea Room", "Harbor View Mall", "Red Dune Camp"), cards.toSet())
        // The city label takes on the chosen city's name.
        assertEquals("Palm Harbor", main.findViewById<TextView>(R.id.tv_discovery_everywhere).text.toString())
    }

    /**
     * The titles of the whole stream: scrolled to its end as a person does (further pages load on
     * the way), then read from the list the grid holds (the small test screen shows a few cards at a time).
     */
    private fun MainActivity.allCards(): List<String> {
        val rv = findViewById<RecyclerView>(R.id.rv_discover)
        var i = 0
        // itemCount is read again on each pass. Pages that load while scrolling extend the loop,
        // which ends only when i reaches a count that no longer grows.
        while (i < (rv.adapter?.itemCount ?: 0)) {
            rv.scrollToPosition(i++)
            AppLauncher.settle()
        }
        // Reads the adapter's full list rather than the views, because only a few cards are laid
        // out at a time. A null list gives an empty result.
        return (rv.adapter as DiscoveryAdapter).currentList.orEmpty().map { it.mainName() }
    }

    @Test
    fun scrollingTheStreamToItsEndShowsEveryPublishedItemOnce() {
        val main = openDiscover()
        AppLauncher.waitFor { main.cards().takeIf { it.isNotEmpty() } }
        val cards = main.allCards()
        // 10 running events and experiences, 4 published articles, 3 published lists, 10 published places
        assertEquals(cards.toString(), 27, cards.size)
        // Equal sizes of the list and its set mean no title appears twice.
        assertEquals(cards.toString(), cards.size, cards.toSet().size)
        // 29 seed titles minus the two excluded here leaves 27. So, with 27 distinct cards, the
        // stream is exactly seedNames without those two.
        assertTrue(cards.toString(), cards.all { it in seedNames } && "Winter Lantern Parade" !in cards && "Hidden Courtyard Café" !in cards)
    }

    @Test
    fun everywhereAndAllProductsEachLiftTheirFilterAndKeepTheOther() {
        val main = openDiscover()
        AppLauncher.waitFor { main.cards().takeIf { it.isNotEmpty() } }
        main.choose(R.id.tv_discovery_everywhere, "Palm Harbor")
        main.choose(R.id.tv_discovery_everything, "Articles")
        // With city and kind both set, the stream holds only the one Palm Harbor article.
        AppLauncher.waitFor { main.cards().takeIf { it == listOf("Family days out in Palm Harbor") } }
        main.choose(R.id.tv_discovery_everywhere, "Everywhere")
        // Waiting for more than one card skips the single Palm Harbor card still showing from the
        // previous filter.
        val articles = AppLauncher.waitFor { main.allCards().takeIf { it.size > 1 } }
        assertEquals(publishedArticles, articles.toSet())
        main.choose(R.id.tv_discovery_everywhere, "Palm Harbor")
        // "All products" lifts the kind filter, and the city stays Palm Harbor.
        main.choose(R.id.tv_discovery_everything, "All products")
        val palmHarbor = AppLauncher.waitFor { main.allCards().takeIf { it.size > 1 } }
        assertEquals(
            setOf("Kids Science Fair", "Desert Strings Concert", "Desert Stargazing Night", "Family days out in Palm Harbor",
                "Palm Harbor with kids", "Saffron Tea Room", "Harbor View Mall", "Red Dune Camp"),
            palmHarbor.toSet()
        )
        // After "All products", the kind label reads "Everything".
        assertEquals("Everything", main.findViewById<TextView>(R.id.tv_discovery_everything).text.toString())
    }

    @Test
    fun tappingACuratedListsCardOpensItsDetailsWithItsItems() {
        val main = openDiscover()
        AppLauncher.waitFor { main.cards().takeIf { it.isNotEmpty() } }
        // Kind is chosen before city here, the reverse of the other tests, so either order must
        // give the same single card.
        main.choose(R.id.tv_discovery_everything, "Lists")
        main.choose(R.id.tv_discovery_everywhere, "Palm Harbor")
        val rv = main.findViewById<RecyclerView>(R.id.rv_discover)
        AppLauncher.waitFor { main.cards().takeIf { it == listOf("Palm Harbor with kids") } }
        // Taps the one visible card, which the previous wait has shown is the list's.
        AppLauncher.tap(rv.getChildAt(0))
        AppLauncher.screen<com.alrotec.presenter.lists.listdetails.ListDetailsFragment>(main)
        // Reads the whole window, since the item titles can sit outside the details fragment's own
        // view tree.
        val texts = AppLauncher.waitFor { AppLauncher.texts(main.window.decorView).takeIf { "Kids Science Fair" in it } }
        listOf("Palm Harbor with kids", "3 items", "Harbor View Mall").forEach { assertTrue("$it in $texts", it in texts) }
    }

    @Test
    fun afterAListsDetailsAndBackTheArticlesOfEverywhereShow() {
        val main = openDiscover()
        AppLauncher.waitFor { main.cards().takeIf { it.isNotEmpty() } }
        main.choose(R.id.tv_discovery_everywhere, "Palm Harbor")
        main.choose(R.id.tv_discovery_everything, "Lists")
        AppLauncher.waitFor { main.cards().takeIf { it == listOf("Palm Harbor with kids") } }
        AppLauncher.tap(main.findViewById<RecyclerView>(R.id.rv_discover).getChildAt(0))
        AppLauncher.screen<com.alrotec.presenter.lists.listdetails.ListDetailsFragment>(main)
        main.onBackPressedDispatcher.onBackPressed()
        AppLauncher.screen<DiscoverFragment>(main)
        // Coming back from the list's details shows the city label reset to Everywhere.
        assertEquals("Everywhere", main.findViewById<TextView>(R.id.tv_discovery_everywhere).text.toString())
        main.choose(R.id.tv_discovery_everything, "Articles")
        // Waits until every card is an article, so cards left from the Lists filter cannot pass.
        val articles = AppLauncher.waitFor { main.allCards().takeIf { it.isNotEmpty() && it.all { it in publishedArticles } } }
        assertEquals(publishedArticles, articles.toSet())
    }

    @Test
    fun aCityWithNoArticlesShowsTheEmptyViewInsteadOfTheStream() {
        val main = openDiscover()
        AppLauncher.waitFor { main.cards().takeIf { it.isNotEmpty() } }
        main.choose(R.id.tv_discovery_everywhere, "Dune Valley")
        // Dune Valley has exactly these two items, a place and an event, and no article.
        AppLauncher.waitFor { main.cards().takeIf { it.toSet() == setOf("Pearl Beach", "Sunrise Kayak Tour") } }
        main.choose(R.id.tv_discovery_everything, "Articles")
        val rv = main.findViewById<RecyclerView>(R.id.rv_discover)
        // Waits for an empty list that is not null, meaning the filtered result has arrived and is
        // empty.
        AppLauncher.waitFor { (rv.adapter as DiscoveryAdapter).currentList?.takeIf { it.isEmpty() } }
        assertTrue("empty view shown", main.findViewById<View>(R.id.result_empty_view).isShown)
        // isShown is false when the view or any ancestor is not visible, so this checks that the
        // stream is hidden, not merely empty.
        assertFalse("stream gone", rv.isShown)
    }
}
