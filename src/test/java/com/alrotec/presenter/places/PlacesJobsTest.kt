/*
 * Robolectric tests that each start the app from launch and walk one places flow to its end. The
 * flows are the categories screen reached from the More tab, important numbers and dialing, home's
 * "see all" list and its map toggle, a home place card opening details and dialing, and a
 * search-box suggestion opening a place. `current` finds the shown screen as the primary
 * navigation fragment nested inside the activity's navigation host. The tests wait on that
 * screen's texts before acting. `phoneHasADialer` registers an activity for dial links before
 * launch, so the app's dial intent has a target, and `dialed` then picks that intent out of the
 * activities the app started.
 */
package com.alrotec.presenter.places

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.places.autocomplete.PlaceAutocompleteFragment
import com.alrotec.presenter.places.search.map.PlacesMapHostFragment
import com.alrotec.presenter.places.single.details.PlaceDetailsFragment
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The places jobs, each from the app's start: categories, important numbers, search list/map, autocomplete, details. */
@RunWith(RobolectricTestRunner::class)
class PlacesJobsTest {

    /**
     * A new rule for each test, since JUnit builds a new test class instance per test method.
     */
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theMoreMenusPlacesShowsTheCategoriesAndACategoryOpensItsPlaces() {
        val main = AppLauncher.launch()
        val categories = openCategories(main)
        val texts = AppLauncher.texts(categories)
        // Each expected text is checked on its own, so a failure names the missing text and lists
        // everything shown.
        listOf("Restaurants", "3 places", "Cafés", "Shopping", "Outdoors", "Important numbers")
            .forEach { assertTrue("$it in $texts", it in texts) }
        tap(categories, "Restaurants")
        // the nearest restaurant to Coral Bay first, under the category's subcategory chips
        val results = AppLauncher.texts(AppLauncher.waitFor { current(main).view?.takeIf { "Blue Anchor Fish House" in AppLauncher.texts(it) } })
        // Also checks the category title and the chip selector's header on the same screen.
        assertTrue("$results", results.containsAll(listOf("Restaurants", "Subcategories")))
    }

    @Test
    fun theImportantNumbersTileListsTheNumbersAndATapDialsOne() {
        // Registered before launch, so that a dial intent has an activity to resolve to.
        phoneHasADialer()
        val main = AppLauncher.launch()
        tap(openCategories(main), "Important numbers")
        // Waits for rows to exist, because the numbers list fills after the screen opens.
        val numbers = AppLauncher.waitFor { current(main).view?.findViewById<ViewGroup>(R.id.important_numbers_rv)?.takeIf { it.childCount > 0 } }
        assertTrue(AppLauncher.texts(numbers).containsAll(listOf("Ambulance", "911", "112")))
        // The first row is the one expected to dial 112, even though 911 is also listed.
        click(numbers.getChildAt(0))
        assertEquals("tel:112", dialed(main).data.toString())
    }

    @Test
    fun homesPlacesSeeAllListsTheNearestPlacesAndTheMapShowsThemAsCards() {
        val main = AppLauncher.launch()
        // Goes from home straight to the results list, without the More tab.
        click(main.findViewById(R.id.item_places_see_all))
        val host = AppLauncher.waitFor { current(main).view?.takeIf { "Old Town Market" in AppLauncher.texts(it) } }
        // Runs the toolbar's map action directly rather than tapping a menu view.
        host.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.place_search_map_item, 0)
        pause()
        // `single()` fails if the results screen holds no map host or more than one.
        val map = current(main).childFragmentManager.fragments.filterIsInstance<PlacesMapHostFragment>().single()
        val cards = map.requireView().findViewById<ViewGroup>(R.id.places_list_rv)
        assertTrue(AppLauncher.texts(cards).toString(), "Old Town Market" in AppLauncher.texts(cards))
    }

    @Test
    fun aHomePlaceCardOpensTheDetailsAndCallDialsThePlace() {
        phoneHasADialer()
        val main = AppLauncher.launch()
        tap(main.findViewById(R.id.item_places_group_rv), "Blue Anchor Fish House")
        val details = AppLauncher.waitFor { (current(main) as? PlaceDetailsFragment)?.view?.takeIf { "Address" in AppLauncher.texts(it) } }
        val texts = AppLauncher.texts(details)
        // Covers the header, contact details, hours, a tag, photo and review counts, and a
        // review's text.
        listOf("Blue Anchor Fish House", "14 Corniche Road, Harbor District, Coral Bay, Saudi Arabia", "+966 12 234 5678",
            "Opening hours", "#Sea view", "Photos (2)", "Reviews (3)", "Try the grilled hammour, and ask for a table on the terrace.")
            .forEach { assertTrue("$it in $texts", it in texts) }
        click(details.findViewById(R.id.call_btn))
        // `schemeSpecificPart` strips the "tel:" scheme, leaving the place's number with its
        // spaces intact.
        assertEquals("+966 12 234 5678", dialed(main).data.schemeSpecificPart)
    }

    @Test
    fun theSearchBoxSuggestsPlacesAndASuggestionOpensIt() {
        val main = AppLauncher.launch()
        click(main.findViewById(R.id.item_places_see_all))
        click(AppLauncher.waitFor { current(main).view?.findViewById<View>(R.id.search_place_search_view) })
        pause()
        // The cast fails if the tap did not open the autocomplete screen.
        val autocomplete = current(main) as PlaceAutocompleteFragment
        autocomplete.requireView().findViewById<View>(R.id.place_autocomplete_search_view).findViewById<EditText>(R.id.input_et).setText("Roast")
        pause()
        // Waits for the suggestion, because it appears only after the typing delay.
        val list = AppLauncher.waitFor { autocomplete.view?.findViewById<View>(R.id.place_autocomplete_rv)?.takeIf { "Morning Roast" in AppLauncher.texts(it) } }
        tap(list, "Morning Roast")
        val details = AppLauncher.waitFor { (current(main) as? PlaceDetailsFragment)?.view?.takeIf { "Address" in AppLauncher.texts(it) } }
        // The address confirms that the suggestion opened that place's details.
        assertTrue("22 Market Street, Harbor District, Coral Bay, Saudi Arabia" in AppLauncher.texts(details))
    }

    /**
     * The activity's primary navigation fragment is the navigation host, and that host's own
     * primary fragment is the screen on show. Either `!!` throws if a level is missing.
     */
    private fun current(main: MainActivity): Fragment =
        main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    /** Bottom navigation "More" -> Places. */
    private fun openCategories(main: MainActivity): View {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more_menu_item
        click(AppLauncher.waitFor { current(main).view?.findViewById<View>(R.id.tv_more_menu_places) })
        // Waits until the categories list has rows, because the categories arrive after the screen
        // opens.
        return AppLauncher.waitFor { current(main).view?.findViewById<ViewGroup>(R.id.categories_recycler_view)?.takeIf { it.childCount > 0 } }
    }

    /** A phone has a dialer for tel: links. */
    private fun phoneHasADialer() {
        // The dialer is registered as an activity component on the shadow package manager, so an
        // implicit intent can resolve to it.
        val dialer = ComponentName("com.example.dialer", "com.example.dialer.Dialer")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).run {
            addActivityIfNotPresent(dialer)
            // `ACTION_DIAL` plus the default category plus the "tel" scheme is what an implicit
            // dial intent with a tel: URI needs to match.
            addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel")
            })
        }
    }

    /** The dial screen the app started (skipping the permission prompts it started before). */
    private fun dialed(main: MainActivity): Intent =
        generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_DIAL }

    /** Lets time pass (the search box's typing delay, frames). */
    private fun pause() {
        // Three rounds of 400 ms of looper time, each followed by `AppLauncher.settle()`.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); AppLauncher.settle() }
    }

    /** Taps like a user some time after the last tap (the app ignores taps closer than 750 ms). */
    private fun click(v: View) = AppLauncher.tap(v)

    /**
     * A depth-first search over the view tree for an exact text match, returning the first hit in
     * child order.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text?.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Taps the row showing [text]. */
    private fun tap(root: View, text: String) {
        // A missing text fails with every text under `root`, which shows what was on screen
        // instead.
        var v: View? = find(root, text) ?: error("no \"$text\" in ${AppLauncher.texts(root)}")
        // Climbs to the nearest ancestor with a click listener, since the text view itself is
        // often not clickable.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        click(v!!)
    }
}
