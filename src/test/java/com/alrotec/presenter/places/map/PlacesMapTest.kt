/*
 * Robolectric tests, on a fixed phone-sized screen, for the app's maps. They cover the results
 * map's markers and cards, "nearby" in the place categories, dragging the results map to search
 * another area, and a place's own map with directions or with location denied. `deviceAt` sets a
 * device position through a system property and grants fine location before launch, and the
 * `@After` method clears that property. `mapOf` waits for a `GoogleMap` from a
 * `SupportMapFragment`, and `openResultsMap` reaches the map host from home's "see all". Tests
 * then check marker positions and z-order, the camera's visible region, the cards list, and the
 * activities started for directions.
 */
package com.alrotec.presenter.places.map

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.map.MapFragment
import com.alrotec.presenter.places.search.map.PlacesMapHostFragment
import com.alrotec.presenter.places.single.details.PlaceDetailsFragment
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Places on a map: the results map with its cards, "nearby", a place's own map and directions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PlacesMapTest {

    /**
     * A new rule for each test, since JUnit builds a new test class instance per test method.
     */
    @get:Rule
    val backend = BackendRule()

    @After
    fun locationOff() {
        // Clears the position after every test, so a test that never calls `deviceAt` does not
        // inherit the previous one.
        System.clearProperty("location.latlng")
    }

    /** The device is at [latLng] ("lat,lng") and the app may read it. */
    private fun deviceAt(latLng: String) {
        // Must be called before launch; the position and the granted permission are set together.
        System.setProperty("location.latlng", latLng)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** Lets two seconds pass (scrolling, the map's camera), then the backend. */
    private fun pause() {
        // Two seconds of main-looper time cover smooth scrolling and camera moves; `settle()` then
        // handles what they triggered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        AppLauncher.settle()
    }

    /**
     * The `!!` throws if `AppLauncher` reports no current screen.
     */
    private fun current(main: MainActivity): Fragment = AppLauncher.current(main)!!

    /**
     * A depth-first exact-text search, returning the first match in child order.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text?.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Taps the row showing [text]. */
    private fun tap(root: View, text: String) {
        // A missing text fails with every text under `root`.
        var v: View? = find(root, text) ?: error("no \"$text\" in ${AppLauncher.texts(root)}")
        // Climbs to the nearest ancestor with a click listener; if there is none, the `!!` below
        // throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        AppLauncher.tap(v!!)
    }

    /** The map the map fragment shows, once it is ready. */
    private fun mapOf(fragment: SupportMapFragment): GoogleMap {
        var map: GoogleMap? = null
        // The map arrives through a callback, so it is captured into `map` and polled for until it
        // is set.
        fragment.getMapAsync { map = it }
        return AppLauncher.waitFor { map }
    }

    /** Home's places "see all", then the map toggle: the results map. */
    private fun openResultsMap(main: MainActivity): PlacesMapHostFragment {
        AppLauncher.tap(main.findViewById(R.id.item_places_see_all))
        val host = AppLauncher.waitFor { current(main).view?.takeIf { "Old Town Market" in AppLauncher.texts(it) } }
        host.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.place_search_map_item, 0)
        // Lets the map action's navigation run before polling for the map host.
        AppLauncher.settle()
        // The map host is a child of the results screen and is only usable once its view exists,
        // so it waits for both.
        return AppLauncher.waitFor {
            current(main).childFragmentManager.fragments.filterIsInstance<PlacesMapHostFragment>().firstOrNull()?.takeIf { it.view != null }
        }
    }

    /**
     * The cast throws if the fragment under that id is not a `SupportMapFragment`.
     */
    private fun PlacesMapHostFragment.map() =
        mapOf(childFragmentManager.findFragmentById(R.id.places_search_map_fragment) as SupportMapFragment)

    private fun PlacesMapHostFragment.cards() = requireView().findViewById<RecyclerView>(R.id.places_list_rv)

    @Test
    fun theResultsMapShowsThePlacesAsMarkersAndATappedMarkersCardOpensThePlace() {
        val main = AppLauncher.launch()
        val mapHost = openResultsMap(main)
        val map = mapHost.map()
        // Markers are added after the map is ready, so it waits for at least one.
        val markers = AppLauncher.waitFor { map.markers.takeIf { it.isNotEmpty() } }
        assertTrue(markers.size >= 7)
        // `single` throws unless exactly one marker sits at that position.
        val greenLeaf = markers.single { it.position == LatLng(21.56, 39.15) }
        map.tapMarker(greenLeaf)
        pause()
        // Exactly one marker is raised above z-index 0, and that one is at 1; the next line checks
        // that it is the tapped one.
        assertEquals(listOf(1f), markers.map { it.zIndex }.filter { it > 0f })
        assertEquals(1f, greenLeaf.zIndex)
        val cards = mapHost.cards()
        // The card scrolled fully into view is the one that should belong to the tapped marker.
        val shown = (cards.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        // The `!!` throws if that position has no laid-out holder.
        val card = cards.findViewHolderForAdapterPosition(shown)!!.itemView
        assertTrue(AppLauncher.texts(card).toString(), "Green Leaf Kitchen" in AppLauncher.texts(card))
        AppLauncher.tap(card)
        val details = AppLauncher.waitFor { (current(main) as? PlaceDetailsFragment)?.view?.takeIf { "Address" in AppLauncher.texts(it) } }
        assertTrue("Green Leaf Kitchen" in AppLauncher.texts(details))
    }

    @Test
    fun nearbyInThePlaceCategoriesListsThePlacesNearestTheDevice() {
        // Set before launch so the app has both the position and the permission when nearby runs.
        deviceAt("24.71,46.68")
        val main = AppLauncher.launch()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more_menu_item
        AppLauncher.tap(AppLauncher.waitFor { current(main).view?.findViewById<View>(R.id.tv_more_menu_places) })
        // The elvis binds tighter than `>`, so a missing list counts as 0 rows and the wait goes
        // on.
        val toolbar = AppLauncher.waitFor { current(main).view?.takeIf { it.findViewById<ViewGroup>(R.id.categories_recycler_view)?.childCount ?: 0 > 0 } }
            .findViewById<Toolbar>(R.id.toolbar)
        toolbar.menu.performIdentifierAction(R.id.menu_item_nearby, 0)
        val results = AppLauncher.waitFor { current(main).view?.takeIf { "Saffron Tea Room" in AppLauncher.texts(it) } }
        // Keeps only texts that are place names, in screen order, so distances and other labels
        // drop out.
        val names = AppLauncher.texts(results).filter { it in PLACES }
        // The first three are the places nearest the device, closest first.
        assertEquals(listOf("Saffron Tea Room", "Harbor View Mall", "Red Dune Camp"), names.take(3))
        // the distance from the device, 0.01 degrees of latitude
        assertTrue(AppLauncher.texts(results).toString(), "1.1 km" in AppLauncher.texts(results))
    }

    @Test
    fun theMapFitsTheResultsAndAfterADragToAnotherAreaSearchesThatArea() {
        val main = AppLauncher.launch()
        val mapHost = openResultsMap(main)
        val map = mapHost.map()
        val markers = AppLauncher.waitFor { map.markers.takeIf { it.isNotEmpty() } }
        // Every marker inside the visible bounds shows that the camera was fitted to all results.
        val inView = map.projection.visibleRegion.latLngBounds
        assertTrue(markers.all { inView.contains(it.position) })
        val update = mapHost.requireView().findViewById<View>(R.id.update_button)
        // The search-this-area button starts hidden, because nothing has moved the map yet.
        assertFalse(update.isShown)
        // the user drags the map to Palm Harbor
        map.gesture(CameraUpdateFactory.newLatLngZoom(LatLng(24.685, 46.62), 11f))
        pause()
        // A user-driven camera move brings the button up.
        assertTrue(update.isShown)
        AppLauncher.tap(update)
        pause()
        // The button hides again once the new area has been searched.
        assertFalse(update.isShown)
        // After the search the map holds exactly these three marker positions and no others, so
        // the old results are gone.
        assertEquals(setOf(LatLng(24.72, 46.68), LatLng(24.7, 46.69), LatLng(24.65, 46.55)), map.markers.map { it.position }.toSet())
        val cards = AppLauncher.texts(mapHost.cards())
        // The cards follow the new results: a place in the new area is listed and one from the old
        // results is not.
        assertTrue(cards.toString(), "Saffron Tea Room" in cards && "Old Town Market" !in cards)
    }

    @Test
    fun aPlacesMapShowsItBesideTheDeviceAndDirectionsGoToAMapsApp() {
        // A maps app that handles https view links must exist for the directions intent to
        // resolve.
        phoneHasAMapsApp()
        deviceAt("21.54,39.17")
        val main = AppLauncher.launch()
        tap(main.findViewById(R.id.item_places_group_rv), "Blue Anchor Fish House")
        val details = AppLauncher.waitFor { (current(main) as? PlaceDetailsFragment)?.view?.takeIf { "Address" in AppLauncher.texts(it) } }
        // Tapping the static map image opens the full map screen, titled with the place's name.
        AppLauncher.tap(details.findViewById(R.id.static_map_iv))
        val mapScreen = AppLauncher.waitFor { current(main) as? MapFragment }
        assertEquals("Blue Anchor Fish House", mapScreen.requireView().findViewById<Toolbar>(R.id.toolbar).title)
        val map = mapOf(mapScreen.childFragmentManager.findFragmentById(R.id.google_map_fragment) as SupportMapFragment)
        val marker = AppLauncher.waitFor { map.markers.singleOrNull() }
        // The single marker sits at the place's position.
        assertEquals(LatLng(21.501, 39.17), marker.position)
        val inView = map.projection.visibleRegion.latLngBounds
        // The camera frames both the place and the device position given to `deviceAt`.
        assertTrue(inView.contains(marker.position) && inView.contains(LatLng(21.54, 39.17)))
        // The my-location layer is on because the permission was granted.
        assertTrue(map.isMyLocationEnabled)
        AppLauncher.tap(mapScreen.requireView().findViewById(R.id.get_directions_button))
        // Skips any other started activities and takes the first view intent; it throws if none
        // was started.
        val directions = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        // The directions link carries the marker's latitude and longitude as the destination.
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=21.501,39.17", directions.dataString)
    }

    @Test
    fun whenTheUserDeniesLocationAPlacesMapStillShowsThePlace() {
        // No `deviceAt` here, so location is not granted and the map screen asks for it.
        val main = AppLauncher.launch()
        tap(main.findViewById(R.id.item_places_group_rv), "Blue Anchor Fish House")
        val details = AppLauncher.waitFor { (current(main) as? PlaceDetailsFragment)?.view?.takeIf { "Address" in AppLauncher.texts(it) } }
        AppLauncher.tap(details.findViewById(R.id.static_map_iv))
        val mapScreen = AppLauncher.waitFor { current(main) as? MapFragment }
        // The shadow records the app's last permission request, so the test can answer it.
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        // The denial is fed straight to the activity with the request's own code.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val map = mapOf(mapScreen.childFragmentManager.findFragmentById(R.id.google_map_fragment) as SupportMapFragment)
        val marker = AppLauncher.waitFor { map.markers.singleOrNull() }
        assertEquals(LatLng(21.501, 39.17), marker.position)
        // The camera centres on the place to within 1e-6 degrees even without a device position.
        assertEquals(21.501, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(39.17, map.cameraPosition.target.longitude, 1e-6)
        // With the permission denied, the my-location layer stays off.
        assertFalse(map.isMyLocationEnabled)
    }

    /** A phone has a maps app for map links. */
    private fun phoneHasAMapsApp() {
        // Registered on the shadow package manager as an activity component, so an implicit intent
        // can resolve to it.
        val maps = ComponentName("com.example.maps", "com.example.maps.Maps")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).run {
            addActivityIfNotPresent(maps)
            // `ACTION_VIEW` with the default category and the "https" scheme matches the
            // directions link that the app starts.
            addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
            })
        }
    }

    companion object {
        /**
         * Every place name the nearby test may see; it is used to separate names from the other
         * texts on the results screen.
         */
        val PLACES = setOf(
            "Blue Anchor Fish House", "Ember Grill", "Green Leaf Kitchen", "Morning Roast", "Saffron Tea Room", "Old Town Market",
            "Harbor View Mall", "Sunset Corniche Park", "Pearl Beach", "Hidden Courtyard Café", "Red Dune Camp"
        )
    }
}
