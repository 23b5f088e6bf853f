/*
 * Robolectric tests of location-based place search on the search screen's Places tab.
 * openPlacesSearch launches the app, opens search from home and selects the Places tab by title.
 * placesFound submits an empty query and returns the result texts that belong to the PLACES set,
 * in screen order. Every tap goes through tap(), which lets time pass before and after the click
 * so delayed inputs and the click guard do not swallow it. A location comes from city
 * autocomplete, from a device location given through a system property, or from the map toggle.
 */
package com.alrotec.presenter.search

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.places.search.map.PlacesMapHostFragment
import com.alrotec.presenter.places.single.details.PlaceDetailsFragment
import com.alrotec.presenter.search.result.SearchResultFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The search screen's Places tab: a location instead of a city, the places near it, and their map. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class SearchLocationTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Set by openPlacesSearch, which must run before any helper that reads it.
     */
    private lateinit var main: MainActivity

    @After
    fun locationOff() {
        // System properties are process-wide, so the fake location is cleared after each test;
        // otherwise a later test in the same run would inherit it.
        System.clearProperty("location.latlng")
    }

    /** Lets time pass (the inputs' delays, the double-tap guard), then the backend. */
    private fun pass() {
        // 800 ms of main-looper time for delayed work, then settle() for the backend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        AppLauncher.settle()
    }

    private fun tap(view: View) {
        pass()
        // performClick returns false when the view has no click listener. The assertion therefore
        // fails at once on a wrong or unbound view.
        assertTrue(view.performClick())
        pass()
    }

    /** Home -> the search box -> the Places tab. */
    private fun openPlacesSearch(): SearchFragment {
        main = AppLauncher.launch()
        tap(main.findViewById(R.id.home_search_view))
        val search = AppLauncher.screen<SearchFragment>(main)
        val tabs = search.requireView().findViewById<TabLayout>(R.id.tl_search)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Places" }.select()
        pass()
        return search
    }

    /** Searches everything on the tab and gives the places found, in order. */
    private fun SearchFragment.placesFound(): List<String> {
        val input = requireView().findViewById<EditText>(R.id.et_search_input)
        // An empty query searches everything; the editor action submits it as the keyboard's
        // search key would.
        input.setText("")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        pass()
        val results = childFragmentManager.findFragmentByTag(SearchResultFragment.TAG)!!.requireView()
        // Only known place names are kept, so labels and other texts drop out. Screen order is
        // kept, which lets take(2) and first() check ranking.
        return AppLauncher.texts(results).filter { it in PLACES }
    }

    @Test
    fun aCityPickedForThePlacesTabGivesThePlacesNearIt() {
        val search = openPlacesSearch()
        val location = search.requireView().findViewById<EditText>(R.id.et_search_location_input)
        // A partial name; pass() lets the delayed autocomplete run before rows are awaited.
        location.setText("Riy")
        pass()
        val cities = AppLauncher.waitFor {
            search.requireView().findViewById<RecyclerView>(R.id.location_autocomplete_rv).takeIf { it.childCount > 0 }
        }
        // Picks the row whose joined texts mention the city instead of assuming it comes first.
        tap((0 until cities.childCount).map { cities.getChildAt(it) }.first { "Riyadh" in AppLauncher.texts(it).joinToString() })
        // The field only has to begin with the city name.
        assertTrue(location.text.toString(), location.text.startsWith("Riyadh"))
        // These two places must lead the results, in this order.
        assertEquals(listOf("Saffron Tea Room", "Harbor View Mall"), search.placesFound().take(2))
    }

    @Test
    fun theCurrentLocationPickGivesThePlacesNearTheDevice() {
        // The location and the fine-location permission are both set before the screen opens, so
        // the current-location pick can read them when tapped.
        System.setProperty("location.latlng", "26.43,50.1")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val search = openPlacesSearch()
        tap(search.requireView().findViewById(R.id.tv_search_current_location))
        // The place expected nearest that location must come first.
        assertEquals("Pearl Beach", search.placesFound().first())
    }

    @Test
    fun theMapTogglePutsThePlacesFoundOnTheMapAndACardOpensThePlace() {
        val search = openPlacesSearch()
        assertTrue(search.placesFound().isNotEmpty())
        tap(search.requireView().findViewById(R.id.iv_search_map_view))
        // The map host having a view shows the toggle added it.
        val mapHost = AppLauncher.waitFor { search.childFragmentManager.fragments.filterIsInstance<PlacesMapHostFragment>().firstOrNull()?.view }
        val mapFrg = (search.childFragmentManager.fragments.filterIsInstance<PlacesMapHostFragment>().single()
            .childFragmentManager.findFragmentById(R.id.places_search_map_fragment) as SupportMapFragment)
        var map: GoogleMap? = null
        // getMapAsync delivers the map through a callback. waitFor then retries until the map is
        // set and has markers.
        mapFrg.getMapAsync { map = it }
        val markers = AppLauncher.waitFor { map?.markers?.takeIf { it.isNotEmpty() } }
        // single() fails if no marker, or more than one, sits at these coordinates.
        map!!.tapMarker(markers.single { it.position == LatLng(21.485, 39.187) })
        pass()
        // A second pass lets work posted during the first settle run too.
        pass()
        val cards = mapHost.findViewById<RecyclerView>(R.id.places_list_rv)
        // The tapped marker's card is expected to be the first fully visible card.
        val shown = (cards.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        val card = cards.findViewHolderForAdapterPosition(shown)!!.itemView
        assertTrue(AppLauncher.texts(card).toString(), "Old Town Market" in AppLauncher.texts(card))
        tap(card)
        // Waits for the details screen to show its Address label, so it has loaded before the name
        // is checked.
        val details = AppLauncher.waitFor { (AppLauncher.current(main) as? PlaceDetailsFragment)?.view?.takeIf { "Address" in AppLauncher.texts(it) } }
        assertTrue("Old Town Market" in AppLauncher.texts(details))
    }

    @Test
    fun theMapToggledOffShowsTheResultsAndOnAgainOpensOneMap() {
        val search = openPlacesSearch()
        assertTrue(search.placesFound().isNotEmpty())
        val toggle = search.requireView().findViewById<View>(R.id.iv_search_map_view)
        // Queries the child fragments afresh on each call, so every check sees the current state.
        fun maps() = search.childFragmentManager.fragments.filterIsInstance<PlacesMapHostFragment>()
        tap(toggle)
        AppLauncher.waitFor { maps().firstOrNull()?.view }
        tap(toggle)
        // Toggling off removes the map fragment entirely, not just hides it, and the results come
        // back.
        assertEquals(emptyList<PlacesMapHostFragment>(), maps())
        val results = search.childFragmentManager.findFragmentByTag(SearchResultFragment.TAG)!!.requireView()
        assertTrue(AppLauncher.texts(results).any { it in PLACES })
        tap(toggle)
        // Toggling on again adds exactly one map, so none was left behind from before.
        assertEquals(1, maps().size)
    }

    companion object {
        /**
         * Known place names; any result text outside this set is ignored by placesFound and the
         * results check.
         */
        val PLACES = setOf(
            "Blue Anchor Fish House", "Ember Grill", "Green Leaf Kitchen", "Morning Roast", "Saffron Tea Room", "Old Town Market",
            "Harbor View Mall", "Sunset Corniche Park", "Pearl Beach", "Hidden Courtyard Café", "Red Dune Camp"
        )
    }
}
