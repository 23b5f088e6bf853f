/*
 * Checks the curated lists screen reached from the More menu, and curated lists opened from share
 * links. It covers city filtering, the city picker's check mark and All cities, a list's details
 * and items, and experiences and places opening their own screens. It also covers a distance from
 * a set location, sharing, an unpublished link and the empty state. Helpers read the screen from
 * the inner navigation host (current) and collect every row's texts by scrolling a RecyclerView
 * (listTexts). Others pick a city in EventCitiesDialogFragment (pickCity) and tap a text in any
 * window, dialogs included (tapText). The location test sets the location.latlng system property,
 * which locationOff clears after each test.
 */
package com.alrotec.presenter.lists

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.curatedlist.CuratedListFragment
import com.alrotec.presenter.lists.listdetails.ListDetailsFragment
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListsTest {

    @get:Rule
    val backend = BackendRule()

    /** A tap as a person makes it: a moment after the last one (the app drops taps that come too fast). */
    private fun View.tap() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        performClick()
        AppLauncher.settle()
    }

    private fun MainActivity.current(): Fragment =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    private fun MainActivity.texts() = AppLauncher.texts(window.decorView)

    /**
     * Finds a shown TextView whose whole text equals [text] in any window. It then taps the
     * nearest clickable ancestor, or the window's root view when none is clickable.
     */
    private fun MainActivity.tapText(text: String) {
        // Depth-first, children in order, and the first match wins. isShown also checks every
        // ancestor, so text inside a hidden group is skipped.
        fun find(v: View): View? = when {
            v is TextView && v.isShown && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // every window on screen, the top one (a dialog over the activity) first
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        // mViews is a private field, so it must be made accessible before it is read.
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        fun roots() = (field.get(global) as List<View>).reversed()
        // roots() is read again on each poll, so a window that opens while waiting is searched
        // too.
        var target: View = AppLauncher.waitFor { roots().firstNotNullOfOrNull { find(it) } }
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.tap()
        AppLauncher.settle()
    }

    /** The texts of every row of the list [rv], scrolling through it as a person does. */
    private fun MainActivity.listTexts(rv: Int): List<String> {
        val list = findViewById<androidx.recyclerview.widget.RecyclerView>(rv)
        val out = mutableListOf<String>()
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            // idle runs what is already due on the main looper without advancing the clock, so the
            // scrolled-to row is bound before its texts are read.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            out += AppLauncher.texts(list)
        }
        // The list is scrolled back to the top, so later lookups of visible rows, such as tapText,
        // find the first rows.
        list.scrollToPosition(0)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // distinct drops texts read again from rows that stay on screen over several scroll
        // positions, keeping first-seen order.
        return out.distinct()
    }

    /** Picks [city] in the city picker the city button opens. */
    private fun MainActivity.pickCity(button: Int, city: String) {
        val cityButton = findViewById<TextView>(button)
        AppLauncher.waitFor { cityButton.isEnabled.takeIf { it } }
        cityButton.tap()
        val dialog = AppLauncher.waitFor {
            current().parentFragmentManager.fragments.filterIsInstance<com.alrotec.presenter.event.home.cities.EventCitiesDialogFragment>().firstOrNull()
        }
        val rows = AppLauncher.waitFor {
            dialog.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.event_cities_rv)?.takeIf { it.childCount > 0 }
        }
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.event_city_name_tv).text.toString() == city }.tap()
    }

    /**
     * Asserts on the way in, so every test that uses it starts from the lists screen.
     */
    private fun openListsFromMore(): MainActivity {
        val main = AppLauncher.launch()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById<View>(R.id.more_menu_item).tap()
        AppLauncher.settle()
        main.findViewById<View>(R.id.tv_more_menu_lists).tap()
        AppLauncher.settle()
        assertEquals("ListsFragment", main.current().javaClass.simpleName)
        return main
    }

    @Test
    fun theListsScreenShowsPublishedCuratedListsAndThoseOfAPickedCity() {
        val main = openListsFromMore()
        // Polls with a fresh read until the Palm Harbor list is among the rows, showing the lists
        // of all cities have loaded.
        val all = AppLauncher.waitFor { main.listTexts(R.id.rv_lists).takeIf { "Palm Harbor with kids" in it } }
        listOf("Best seafood in Coral Bay", "Things to do this month").forEach { assertTrue("$it in $all", it in all) }
        // joinToString makes this a substring check across all rows' texts, not only a check for a
        // whole text.
        assertFalse("Draft: rooftop café" in all.joinToString())
        main.pickCity(R.id.lists_home_current_city_tv, "Coral Bay")
        val cityButton = main.findViewById<TextView>(R.id.lists_home_current_city_tv)
        // Waits until Palm Harbor's list has left the rows, so the Coral Bay filter has been
        // applied before the checks.
        val texts = AppLauncher.waitFor { main.listTexts(R.id.rv_lists).takeIf { "Palm Harbor with kids" !in it } }
        assertTrue("Best seafood in Coral Bay" in texts)
        assertEquals("Coral Bay", cityButton.text.toString())
    }

    @Test
    fun theCityPickerChecksThePickedCityAndAllCitiesBringsEveryListBack() {
        val main = openListsFromMore()
        main.pickCity(R.id.lists_home_current_city_tv, "Coral Bay")
        AppLauncher.waitFor { main.listTexts(R.id.rv_lists).takeIf { "Palm Harbor with kids" !in it } }
        // Reopens the picker. lastOrNull below takes the most recently added dialog fragment.
        main.findViewById<View>(R.id.lists_home_current_city_tv).tap()
        val rows = AppLauncher.waitFor {
            main.current().parentFragmentManager.fragments.filterIsInstance<com.alrotec.presenter.event.home.cities.EventCitiesDialogFragment>()
                .lastOrNull()?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.event_cities_rv)?.takeIf { it.childCount > 0 }
        }
        // The check image must be shown on the picked city's row alone, so the list of checked
        // names must be exactly Coral Bay.
        val checked = (0 until rows.childCount).map { rows.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.event_city_check_iv).isShown }
            .map { it.findViewById<TextView>(R.id.event_city_name_tv).text.toString() }
        assertEquals(listOf("Coral Bay"), checked)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.event_city_name_tv).text.toString() == "All cities" }.tap()
        val texts = AppLauncher.waitFor { main.listTexts(R.id.rv_lists).takeIf { "Palm Harbor with kids" in it } }
        assertTrue("Best seafood in Coral Bay" in texts)
        assertEquals("All cities", main.findViewById<TextView>(R.id.lists_home_current_city_tv).text.toString())
    }

    @Test
    fun aCuratedListsDetailsShowItsNameCountAndItems() {
        val main = openListsFromMore()
        // The list is tapped by its title through tapText, which climbs to the clickable row.
        main.tapText("Best seafood in Coral Bay")
        AppLauncher.waitFor { main.current() as? ListDetailsFragment }
        // Street Food Festival is one of the list's items, so waiting for it means the items have
        // loaded before the name, count and other items are checked.
        val texts = AppLauncher.waitFor { main.texts().takeIf { "Street Food Festival" in it } }
        listOf("Best seafood in Coral Bay", "3 items", "Blue Anchor Fish House", "Ember Grill")
            .forEach { assertTrue("$it in $texts", it in texts) }
    }

    @Test
    fun aCuratedListsExperienceAndPlaceOpenTheirOwnScreens() {
        val main = openListsFromMore()
        main.pickCity(R.id.lists_home_current_city_tv, "Palm Harbor")
        // Waits until the Palm Harbor list is the first row, so tapText finds it on screen after
        // listTexts scrolls back to the top.
        AppLauncher.waitFor { main.listTexts(R.id.rv_lists).takeIf { it.firstOrNull() == "Palm Harbor with kids" } }
        main.tapText("Palm Harbor with kids")
        AppLauncher.waitFor { main.current() as? ListDetailsFragment }
        main.tapText("Desert Stargazing Night")
        AppLauncher.waitFor { main.current().takeIf { it.javaClass.simpleName == "EventDetailsFragment" } }
        // The rating prompt is the text an experience's details show, so it confirms the item
        // opened as an experience.
        AppLauncher.waitFor { main.texts().takeIf { "Desert Stargazing Night" in it && "Rate this experience" in it } }
        // Going back returns to the list's details, where the place is tapped next.
        main.onBackPressedDispatcher.onBackPressed()
        AppLauncher.settle()
        main.tapText("Harbor View Mall")
        AppLauncher.waitFor { main.current().takeIf { it.javaClass.simpleName == "PlaceDetailsFragment" } }
        AppLauncher.waitFor { main.texts().takeIf { "Harbor View Mall" in it } }
    }

    @After
    fun locationOff() {
        // Clears the location property so it does not reach later tests in the same process.
        System.clearProperty("location.latlng")
    }

    @Test
    fun aSharedCuratedListLinkShowsTheListWithItsDescriptionItemsAndTheirDistanceAndSharesIt() {
        // the device stands about 1.1 km north of Harbor View Mall
        System.setProperty("location.latlng", "24.71,46.69")
        // Fine location is granted on the shadow application, so the app may read the set position
        // for its distances.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = AppLauncher.launch("https://open.example/share/curatedlist/cKids403/")
        AppLauncher.waitFor { main.current() as? CuratedListFragment }
        // Waits for both an item and the 1.1 km distance before the other texts are checked.
        val texts = AppLauncher.waitFor { main.texts().takeIf { "Kids Science Fair" in it && "1.1 km" in it } }
        listOf("Palm Harbor with kids", "Plans the whole family will enjoy.", "3 items", "Harbor View Mall")
            .forEach { assertTrue("$it in $texts", it in texts) }
        // The share item is triggered through the toolbar's menu instead of a tap on its view.
        main.findViewById<Toolbar>(R.id.curated_list_toolbar).menu
            .performIdentifierAction(R.id.curated_list_menu_item_share, 0)
        // The share is wrapped in a chooser. The shared text sits inside the chooser's
        // EXTRA_INTENT and must contain the list's share id.
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val shared = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, "cKids403" in shared)
    }

    @Test
    fun anExperienceOfASharedCuratedListOpensAsAnExperience() {
        // Launched with no location set, the list's experience row must still open
        // EventDetailsFragment with the experience rating prompt.
        val main = AppLauncher.launch("https://open.example/share/curatedlist/cKids403/")
        AppLauncher.waitFor { main.current() as? CuratedListFragment }
        main.tapText("Desert Stargazing Night")
        AppLauncher.waitFor { main.current().takeIf { it.javaClass.simpleName == "EventDetailsFragment" } }
        AppLauncher.waitFor { main.texts().takeIf { "Desert Stargazing Night" in it && "Rate this experience" in it } }
    }

    @Test
    fun anUnpublishedCuratedListsLinkShowsItIsUnavailable() {
        val main = AppLauncher.launch("https://open.example/share/curatedlist/cDrft404/")
        AppLauncher.waitFor { main.current() as? CuratedListFragment }
        // A shown empty-state view is the unavailable signal, and the draft's title must not
        // appear anywhere on screen.
        AppLauncher.waitFor { main.findViewById<View>(R.id.curated_list_empty_state).takeIf { it.isShown } }
        assertFalse("Draft: rooftop café" in main.texts())
    }

    @Test
    fun aCityWithNoCuratedListsShowsTheEmptyViewAndNoneOfTheLastCitysLists() {
        val main = openListsFromMore()
        // Waits for the lists of all cities first, so the later empty result follows a finished
        // load and a city change.
        AppLauncher.waitFor { main.listTexts(R.id.rv_lists).takeIf { "Palm Harbor with kids" in it } }
        main.pickCity(R.id.lists_home_current_city_tv, "Dune Valley")
        AppLauncher.waitFor { main.findViewById<View>(R.id.lists_result_empty_view).takeIf { it.isShown } }
        // listTexts on the emptied list must return nothing, so no row of the earlier lists is
        // left behind.
        assertEquals(emptyList<String>(), main.listTexts(R.id.rv_lists))
    }
}
