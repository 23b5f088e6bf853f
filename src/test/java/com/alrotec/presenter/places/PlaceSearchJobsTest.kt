/*
 * Covers place search from two entry points: More → Places → a category, and Home's "see all" →
 * the autocomplete screen for a category, tag or city. Results are read through listed, which
 * scrolls the results recycler through each adapter position and collects the known place names in
 * first-seen order. assertListed polls that list until it matches and then asserts, so a failure
 * shows the last list seen. pause advances the main looper past the typing delay, and tapRow
 * climbs from a matching text view to its first clickable ancestor.
 */
package com.alrotec.presenter.places

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The place search jobs: subcategory chips, and the autocomplete's category, tag and city picks. */
@RunWith(RobolectricTestRunner::class)
class PlaceSearchJobsTest {

    @get:Rule
    val backend = BackendRule()

    private fun host(main: MainActivity) = AppLauncher.screen<SearchPlacesHostFragment>(main)

    /** The places the results list shows from top to bottom (scrolled through). */
    private fun listed(main: MainActivity): List<String> {
        // Returns an empty list while the host has no view yet, so polling simply tries again.
        val rv = host(main).view?.findViewById<RecyclerView>(R.id.places_list_recycler_view) ?: return emptyList()
        // A LinkedHashSet keeps first-seen order and drops names that stay visible across several
        // scroll steps.
        val names = LinkedHashSet<String>()
        for (i in 0 until (rv.adapter?.itemCount ?: 0)) {
            rv.scrollToPosition(i)
            // 50 ms of looper time lets the scroll lay out the rows it brings in.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Names that are visible at the same moment are added in allPlaces order, so order
            // across rows comes only from the scroll steps; only exact whole-text matches count.
            names += allPlaces.filter { it in AppLauncher.texts(rv) }
        }
        // Scrolls back to the top so the next poll starts from the same place.
        rv.scrollToPosition(0)
        return names.toList()
    }

    /** Waits until the results list shows [expected] (in this order; [first]: its top ones). */
    private fun assertListed(main: MainActivity, expected: List<String>, first: Boolean = false) {
        var last = emptyList<String>()
        // runCatching absorbs waitFor's failure on timeout, so the assertion below reports the
        // real mismatch using the last list seen.
        runCatching { AppLauncher.waitFor { listed(main).also { last = it }.let { if (first) it.take(expected.size) else it }.takeIf { it == expected } } }
        // With first, only the top rows are compared; for example, 3 expected names against 5
        // listed compares the first 3.
        assertEquals(expected, if (first) last.take(expected.size) else last)
    }

    /**
     * Only these names are recognised; any other text in the list is ignored.
     */
    private val allPlaces = listOf("Blue Anchor Fish House", "Ember Grill", "Green Leaf Kitchen", "Morning Roast", "Saffron Tea Room",
        "Old Town Market", "Harbor View Mall", "Sunset Corniche Park", "Pearl Beach", "Red Dune Camp")

    @Test
    fun aSubcategoryChipNarrowsTheRestaurantsToThatSubcategory() {
        val main = AppLauncher.launch()
        // Setting selectedItemId runs the bottom navigation's selection just as a tap on the More
        // tab would.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more_menu_item
        Ugc.click(AppLauncher.waitFor { Ugc.current(main)?.view?.findViewById<View>(R.id.tv_more_menu_places) })
        tapRow(AppLauncher.waitFor { Ugc.current(main)?.view?.findViewById<ViewGroup>(R.id.categories_recycler_view)?.takeIf { it.childCount > 0 } }, "Restaurants")
        assertListed(main, listOf("Blue Anchor Fish House", "Ember Grill", "Green Leaf Kitchen"))
        val selector = host(main).requireView().findViewById<View>(R.id.subcategories_selector_view)
        // The header opens the subcategory selector, whose rows tapRow then searches.
        Ugc.click(selector.findViewById(R.id.selector_header))
        tapRow(selector, "Grill")
        pause()
        assertListed(main, listOf("Ember Grill"))
        // The selector's texts are joined so that "1 selected" can be matched wherever it appears.
        assertTrue("1 selected" in AppLauncher.texts(selector).joinToString())
    }

    @Test
    fun pickingACategoryInTheSearchBoxShowsThatCategorysPlaces() {
        // The category only appears in suggestions after the Places categories have been seen,
        // which is why categoriesSeen is set.
        val autocomplete = autocomplete(type = "Caf", categoriesSeen = true)
        val main = autocomplete.requireActivity() as MainActivity
        pick(autocomplete, "Cafés")
        // Picking a category sets the results toolbar's title to that category.
        assertEquals("Cafés", host(main).requireView().findViewById<Toolbar>(R.id.toolbar).title)
        assertListed(main, listOf("Morning Roast", "Saffron Tea Room"))
    }

    @Test
    fun pickingATagInTheSearchBoxShowsThePlacesWithThatTag() {
        val autocomplete = autocomplete(type = "#Sea")
        val main = autocomplete.requireActivity() as MainActivity
        pick(autocomplete, "Sea view")
        assertListed(main, listOf("Blue Anchor Fish House", "Sunset Corniche Park", "Pearl Beach"))
        // The picked tag must also be shown on the results screen.
        assertTrue(AppLauncher.texts(host(main).requireView()).toString(), AppLauncher.texts(host(main).requireView()).any { it.contains("#Sea view") })
    }

    @Test
    fun pickingACityInTheLocationBoxSearchesAroundThatCity() {
        val autocomplete = autocomplete(type = null)
        val location = autocomplete.requireView().findViewById<View>(R.id.location_autocomplete_search_view)
        // The field gets focus before the text is set, then "Riy" is typed into it.
        location.findViewById<EditText>(R.id.input_et).apply { requestFocus(); setText("Riy") }
        pause()
        val city = AppLauncher.waitFor {
            // Polls the city suggestions for a name that starts with the prefix; null keeps
            // waitFor trying.
            autocomplete.view?.findViewById<View>(R.id.location_autocomplete_rv)?.let { Ugc.views(it, R.id.city_name) }
                ?.firstOrNull { (it as android.widget.TextView).text.startsWith("Riyadh") }
        }
        val main = autocomplete.requireActivity() as MainActivity
        // Searching from the row's parent for the exact name finds the row to tap.
        tapRow(city.parent as View, (city as android.widget.TextView).text.toString())
        // the places of Palm Harbor (Riyadh's coordinates) first, nearest first
        assertListed(main, listOf("Saffron Tea Room", "Harbor View Mall", "Red Dune Camp"), first = true)
        assertTrue(AppLauncher.texts(host(main).requireView()).toString(), AppLauncher.texts(host(main).requireView()).any { it.contains("Riyadh") })
    }

    /**
     * Home's places "see all", then the search box; types [type] in the place field. The search
     * names a category once the Places categories were seen ([categoriesSeen]: More, Places, back Home).
     */
    private fun autocomplete(type: String?, categoriesSeen: Boolean = false): PlaceAutocompleteFragment {
        val main = AppLauncher.launch()
        // Visits More → Places and waits for the categories to load, then returns to Home before
        // the search.
        if (categoriesSeen) {
            val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            tabs.selectedItemId = R.id.more_menu_item
            Ugc.click(AppLauncher.waitFor { Ugc.current(main)?.view?.findViewById<View>(R.id.tv_more_menu_places) })
            AppLauncher.waitFor { Ugc.current(main)?.view?.findViewById<ViewGroup>(R.id.categories_recycler_view)?.takeIf { it.childCount > 0 } }
            tabs.selectedItemId = R.id.home_menu_item
            pause()
        }
        Ugc.click(main.findViewById(R.id.item_places_see_all))
        Ugc.click(AppLauncher.waitFor { Ugc.current(main)?.view?.findViewById<View>(R.id.search_place_search_view) })
        pause()
        val autocomplete = AppLauncher.screen<PlaceAutocompleteFragment>(main)
        // A null type leaves the place field empty, which the city test uses to type into the
        // location field instead.
        if (type != null) {
            autocomplete.requireView().findViewById<View>(R.id.place_autocomplete_search_view).findViewById<EditText>(R.id.input_et).setText(type)
            pause()
        }
        return autocomplete
    }

    private fun pick(autocomplete: PlaceAutocompleteFragment, text: String) {
        // Waits until the suggestions list shows the wanted text before tapping it.
        val list = AppLauncher.waitFor { autocomplete.view?.findViewById<View>(R.id.place_autocomplete_rv)?.takeIf { text in AppLauncher.texts(it) } }
        tapRow(list, text)
        pause()
    }

    /** Taps the shown row (or chip) showing [text]. */
    private fun tapRow(root: View, text: String) {
        val found = ArrayList<View>()
        // findViewsWithText matches text containing the query, ignoring case, so the next line
        // keeps only exact matches.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // first throws when no shown view has exactly this text.
        var v: View? = found.first { it.isShown && (it as? android.widget.TextView)?.text?.toString() == text }
        // Climbs to the nearest ancestor that has a click listener; v!! fails if none is found.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        Ugc.click(v!!)
    }

    /** Lets time pass (the search box's typing delay, frames). */
    private fun pause() {
        // Three rounds of 400 ms come to 1.2 s of looper time, with a settle after each round.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); AppLauncher.settle() }
    }
}
