/*
 * Robolectric tests that drive the app from launch to the places search results, and check which
 * places the results list shows after subcategory chip taps and after picks in the search box's
 * autocomplete. `restaurants()` gives most tests a common start: More, then Places, then the
 * Restaurants category, with the three restaurants already confirmed. `listed` reads the whole
 * results list by scrolling through it, and `assertListed` polls it until it matches.
 * `autocomplete` and `pickCategory` open the search box, type, and tap a suggestion. `tapRow` and
 * `pause` supply the taps and the passing of main-looper time that every step needs, and each test
 * gets its own `BackendRule`.
 */
package com.alrotec.presenter.places

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.places.autocomplete.PlaceAutocompleteFragment
import com.alrotec.presenter.places.search.SearchPlacesHostFragment
import com.alrotec.presenter.tips.Ugc
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules of the place search: chip selections, and what an autocomplete pick keeps or drops. */
@RunWith(RobolectricTestRunner::class)
class PlaceSearchRulesTest {

    /**
     * JUnit builds a new test class instance for each test method, so each test gets its own rule.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Looked up again on every call rather than kept, so each use gets whatever fragment
     * `AppLauncher.screen` finds at that moment.
     */
    private fun host(main: MainActivity) = AppLauncher.screen<SearchPlacesHostFragment>(main)

    /**
     * The only names `listed` can report; a place missing from this list never shows up in a
     * listing, even when its row is on screen.
     */
    private val allPlaces = listOf("Blue Anchor Fish House", "Ember Grill", "Green Leaf Kitchen", "Morning Roast", "Saffron Tea Room",
        "Old Town Market", "Harbor View Mall", "Sunset Corniche Park", "Pearl Beach", "Red Dune Camp")

    /** The places the results list shows from top to bottom (scrolled through). */
    private fun listed(main: MainActivity): List<String> {
        // A missing host view gives an empty listing rather than an error, so `assertListed` keeps
        // polling while the screen is still opening.
        val rv = host(main).view?.findViewById<RecyclerView>(R.id.places_list_recycler_view) ?: return emptyList()
        // Keeps names in first-seen order and drops repeats, because a row that stays visible
        // across several scroll positions is read more than once.
        val names = LinkedHashSet<String>()
        // A null adapter counts as zero items, so the loop is skipped and the result is empty.
        for (i in 0 until (rv.adapter?.itemCount ?: 0)) {
            rv.scrollToPosition(i)
            // Idles the main looper for 50 ms so the RecyclerView lays out the newly scrolled-to
            // rows before their texts are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Names found at one scroll position are added in `allPlaces` order, not screen order.
            // For example, if Ember Grill sits above Blue Anchor Fish House in one screenful, Blue
            // Anchor is still added first.
            names += allPlaces.filter { it in AppLauncher.texts(rv) }
        }
        // Puts the list back at its top so that later reads and taps start from the first row.
        rv.scrollToPosition(0)
        return names.toList()
    }

    /** Waits until the results list shows [expected] (in this order; [first]: its top ones). */
    private fun assertListed(main: MainActivity, expected: List<String>, first: Boolean = false) {
        // Holds the most recent listing, so a failed wait still reports what was actually on
        // screen.
        var last = emptyList<String>()
        // `takeIf` gives null until the listing, or its first `expected.size` names when `first`
        // is set, equals `expected`, which keeps `waitFor` waiting. `runCatching` swallows
        // whatever the wait throws, so the assert below produces the failure. For example, with
        // `expected = ["Ember Grill"]` and `first = true`, the listing `["Ember Grill", "Pearl
        // Beach"]` passes.
        runCatching { AppLauncher.waitFor { listed(main).also { last = it }.let { if (first) it.take(expected.size) else it }.takeIf { it == expected } } }
        // Compares against the last listing seen, so the assertion message shows the real order
        // rather than a timeout.
        assertEquals(expected, if (first) last.take(expected.size) else last)
    }

    private fun restaurants(): MainActivity {
        val main = AppLauncher.launch()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more_menu_item
        Ugc.click(AppLauncher.waitFor { Ugc.current(main)?.view?.findViewById<View>(R.id.tv_more_menu_places) })
        // Waits until the categories list has rows, because they arrive after the screen opens;
        // tapping earlier would find no "Restaurants".
        tapRow(AppLauncher.waitFor { Ugc.current(main)?.view?.findViewById<ViewGroup>(R.id.categories_recycler_view)?.takeIf { it.childCount > 0 } }, "Restaurants")
        // Sets the baseline of three restaurants that the chip tests narrow and then restore.
        assertListed(main, listOf("Blue Anchor Fish House", "Ember Grill", "Green Leaf Kitchen"))
        return main
    }

    /**
     * Found again on each call, because the host's view is looked up anew each time.
     */
    private fun selector(main: MainActivity) = host(main).requireView().findViewById<View>(R.id.subcategories_selector_view)

    @Test
    fun twoChipsShowBothSubcategoriesAndAllShowsEveryRestaurantAgain() {
        val main = restaurants()
        // Tapping the header opens the chip list; the chip taps below need it open.
        Ugc.click(selector(main).findViewById(R.id.selector_header))
        tapRow(selector(main), "Seafood")
        tapRow(selector(main), "Vegetarian")
        // Two chips show the union of their subcategories: the seafood place and the vegetarian
        // one, with Ember Grill dropped.
        assertListed(main, listOf("Blue Anchor Fish House", "Green Leaf Kitchen"))
        // "All" clears the chip choice, so the full restaurant baseline comes back.
        tapRow(selector(main), "All")
        assertListed(main, listOf("Blue Anchor Fish House", "Ember Grill", "Green Leaf Kitchen"))
    }

    @Test
    fun withinACategoryTheSearchBoxOffersNoCategoriesAndOnlyThatCategorysPlaces() {
        val autocomplete = autocomplete(restaurants(), "Re") // Restaurants, Green Leaf Kitchen, Red Dune Camp
        val list = autocomplete.requireView().findViewById<View>(R.id.place_autocomplete_rv)
        // Waits until a restaurant shows among the suggestions, so the check below runs on loaded
        // suggestions and not on an empty list.
        val texts = AppLauncher.waitFor { AppLauncher.texts(list).takeIf { "Green Leaf Kitchen" in it } }
        // The suggestion texts go into the message so a failure shows what was offered.
        assertFalse(texts.toString(), "Restaurants" in texts || "Red Dune Camp" in texts)
    }

    @Test
    fun aCategoryPickedInTheSearchBoxBringsItsChipsAndALaterTagKeepsCategoryAndChip() {
        val main = AppLauncher.launch()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        tabs.selectedItemId = R.id.more_menu_item // the Places categories seen once
        Ugc.click(AppLauncher.waitFor { Ugc.current(main)?.view?.findViewById<View>(R.id.tv_more_menu_places) })
        // Only waits for the categories to load; nothing is tapped here.
        AppLauncher.waitFor { Ugc.current(main)?.view?.findViewById<ViewGroup>(R.id.categories_recycler_view)?.takeIf { it.childCount > 0 } }
        tabs.selectedItemId = R.id.home_menu_item
        // Gives the tab switch time to finish before home's "see all" is looked up.
        pause()
        Ugc.click(AppLauncher.waitFor { main.findViewById<View>(R.id.item_places_see_all) })
        pickCategory(main, "Rest", "Restaurants")
        assertListed(main, listOf("Blue Anchor Fish House", "Ember Grill", "Green Leaf Kitchen"))
        Ugc.click(selector(main).findViewById(R.id.selector_header))
        // The Grill chip narrows the restaurants to Ember Grill.
        tapRow(selector(main), "Grill")
        assertListed(main, listOf("Ember Grill"))
        pickCategory(main, "#Family", "Family friendly") // Blue Anchor and Ember Grill among the restaurants
        // After the tag pick the toolbar still names the category, so the category was kept.
        assertEquals("Restaurants", host(main).requireView().findViewById<Toolbar>(R.id.toolbar).title)
        // The tag and the Grill chip both still apply: of Blue Anchor and Ember Grill, only Ember
        // Grill is a grill.
        assertListed(main, listOf("Ember Grill"))
    }

    /** Types [type] in the results' search box and picks the suggestion [category] (a category or tag). */
    private fun pickCategory(main: MainActivity, type: String, category: String) {
        val autocomplete = autocomplete(main, type)
        // Waits until the suggestions contain [category] before tapping it, because suggestions
        // come after the typing delay.
        tapRow(AppLauncher.waitFor { autocomplete.view?.findViewById<View>(R.id.place_autocomplete_rv)?.takeIf { category in AppLauncher.texts(it) } }, category)
        pause()
    }

    /** The results' search box, then [type] in the place field. */
    private fun autocomplete(main: MainActivity, type: String): PlaceAutocompleteFragment {
        // Tapping the results' search view opens the autocomplete screen; the pause lets the
        // navigation finish before that screen is looked up.
        Ugc.click(host(main).requireView().findViewById(R.id.search_place_search_view))
        pause()
        val autocomplete = AppLauncher.screen<PlaceAutocompleteFragment>(main)
        // The text goes into the `EditText` nested inside the search view, not into the search
        // view itself.
        autocomplete.requireView().findViewById<View>(R.id.place_autocomplete_search_view).findViewById<EditText>(R.id.input_et).setText(type)
        // Lets the typing delay pass so that suggestions load.
        pause()
        return autocomplete
    }

    /** Taps the shown row (or chip) showing [text]. */
    private fun tapRow(root: View, text: String) {
        val found = ArrayList<View>()
        // `FIND_VIEWS_WITH_TEXT` matches case-insensitive substrings, so "Grill" also finds "Ember
        // Grill"; the exact-text filter below picks the chip itself.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // `first` throws if no `TextView` has exactly [text].
        var v: View? = found.first { (it as? TextView)?.text?.toString() == text }
        // Climbs to the nearest ancestor with a click listener, such as a row or chip container.
        // If there is none, `v` becomes null and the `!!` below throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        Ugc.click(v!!)
    }

    private fun pause() {
        // Three rounds of 400 ms of looper time, each followed by `AppLauncher.settle()`, so
        // chained delays and their follow-up work all finish.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); AppLauncher.settle() }
    }
}
