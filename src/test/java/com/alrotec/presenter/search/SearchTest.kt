/*
 * Robolectric tests of the search screen, driven as a user would. openSearch launches the app,
 * taps the home search box and returns the SearchFragment shown as the current navigation child.
 * Extension helpers then type into its input, submit with the keyboard search action, switch tabs
 * by title and read the child fragments it swaps in by tag. Most tests assert which child is
 * present (recent searches, suggestions or results) and the texts it shows. Every step ends with
 * pass(), and calling openSearch again launches anew, which is how tests check what persists.
 */
package com.alrotec.presenter.search

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import androidx.navigation.fragment.findNavController
import com.alrotec.presenter.search.recentsearch.RecentSearchesFragment
import com.alrotec.presenter.search.result.SearchResultFragment
import com.alrotec.presenter.search.suggestion.SuggestionsFragment
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import org.robolectric.shadows.ShadowToast
import com.alrotec.presenter.event.home.filters.EventFiltersDialogFragment

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class SearchTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Set by openSearch; every helper reading it needs openSearch to have run first.
     */
    private lateinit var main: MainActivity

    /**
     * The nav host is the activity's primary navigation fragment, and the shown screen is that
     * host's own primary child. The !! fails if no host is primary yet.
     */
    private fun current(): Fragment? =
        main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment

    /** Lets time pass (the input's 300 ms delay, the 750 ms double-tap guard), then the backend. */
    private fun pass() {
        // 800 ms exceeds both 300 and 750. After one pass, typed text has been processed and the
        // next tap is not taken as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        AppLauncher.settle()
    }

    private fun tap(view: View) {
        pass()
        // Fails at once if the view has no click listener.
        assertTrue(view.performClick())
        pass()
    }

    /** Home -> tap the search box -> the search screen. */
    private fun openSearch(): SearchFragment {
        main = AppLauncher.launch()
        tap(main.findViewById(R.id.home_search_view))
        // Retries until the current screen is the search screen.
        return AppLauncher.waitFor { current() as? SearchFragment }
    }

    private fun SearchFragment.input() = view!!.findViewById<EditText>(R.id.et_search_input)

    private fun SearchFragment.type(text: String) {
        input().setText(text)
        // Typing alone does not submit, so the screen shows recent searches or live suggestions,
        // never results.
        pass()
    }

    private fun SearchFragment.submit(text: String) {
        type(text)
        // The keyboard's search action turns the typed text into a search with results.
        input().onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        pass()
    }

    private fun SearchFragment.selectTab(title: String) {
        val tabs = view!!.findViewById<TabLayout>(R.id.tl_search)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.select()
        pass()
    }

    /**
     * Null when that child is not attached, which the tests use to tell which mode the screen is
     * in.
     */
    private fun SearchFragment.child(tag: String) = childFragmentManager.findFragmentByTag(tag)

    /**
     * All texts of the child's view; !! fails if the child is missing.
     */
    private fun SearchFragment.shown(tag: String) = AppLauncher.texts(child(tag)!!.view!!)

    /** The row of [list] that shows [text]. */
    private fun row(list: View, text: String): View {
        val rv = list as RecyclerView
        // Only laid-out children are scanned, so the row must be on screen or first() throws.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in AppLauncher.texts(it) }
    }

    // ---- jobs ----

    @Test
    fun homesSearchBoxOpensSearchWithFiveTabsOnEventsAndTheRecentSearches() {
        val search = openSearch()
        val tabs = search.view!!.findViewById<TabLayout>(R.id.tl_search)
        assertEquals(
            listOf("Events", "Experiences", "Lists", "Places", "Articles"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        )
        // Events, at position 0, is selected by default.
        assertEquals(0, tabs.selectedTabPosition)
        // With an empty box, the recent searches child is present.
        assertNotNull(search.child(RecentSearchesFragment.TAG))
    }

    @Test
    fun typingThreeLettersShowsLiveSuggestionsAndOneOpensItsEvent() {
        val search = openSearch()
        // Four letters, above the three-letter threshold that underThreeLetters... pins down, so
        // suggestions appear.
        search.type("jazz")
        val suggestions = search.child(SuggestionsFragment.TAG)!!
        assertTrue("Harbor Jazz Night" in AppLauncher.texts(suggestions.view!!))
        // Lets the double-tap guard lapse, since the row is clicked directly rather than through
        // tap().
        pass()
        row(suggestions.view!!.findViewById(R.id.rv_suggestions), "Harbor Jazz Night").performClick()
        // checked before the details screen loads: it fails on its own (see the report)
        val nav = search.findNavController()
        assertEquals(R.id.event_details_fragment, nav.currentDestination!!.id)
        assertEquals(101L, nav.currentBackStackEntry!!.arguments!!.getLong("eventId"))
    }

    @Test
    fun aSearchIsKeptAsRecentAcrossARestartAndTappingItSearchesAgain() {
        // The first launch only submits. The second openSearch launches again, so the recent entry
        // must come from storage.
        openSearch().submit("jazz")
        val search = openSearch()
        val recent = search.child(RecentSearchesFragment.TAG)!!
        // Exactly one recent entry, equal to the submitted text.
        assertEquals(listOf("jazz"), AppLauncher.texts(recent.view!!))
        tap(row(recent.view!!.findViewById(R.id.rv_recent_searches), "jazz"))
        assertEquals("jazz", search.input().text.toString())
        // Tapping a recent entry fills the box and searches again; waiting until the match appears
        // proves the second part.
        AppLauncher.waitFor { true.takeIf { "Harbor Jazz Night" in search.shown(SearchResultFragment.TAG) } }
    }

    @Test
    fun searchingOnEventsShowsTheMatchingEventsOnly() {
        val search = openSearch()
        search.submit("jazz")
        val shown = search.shown(SearchResultFragment.TAG)
        assertTrue(shown.toString(), "Harbor Jazz Night" in shown)
        // A non-matching event must be left out.
        assertFalse("Street Food Festival" in shown)
    }

    // ---- rules the jobs rest on ----

    @Test
    fun underThreeLettersTheRecentSearchesStayAndCancelEmptiesTheBox() {
        val search = openSearch()
        // Two letters keep recent searches with no suggestions; three swap in suggestions; going
        // back to two swaps back again.
        search.type("ja")
        assertNotNull(search.child(RecentSearchesFragment.TAG))
        assertNull(search.child(SuggestionsFragment.TAG))
        search.type("jaz")
        assertNotNull(search.child(SuggestionsFragment.TAG))
        search.type("ja")
        assertNotNull(search.child(RecentSearchesFragment.TAG))
        assertNull(search.child(SuggestionsFragment.TAG))
        tap(search.view!!.findViewById(R.id.tv_search_cancel))
        // Cancel leaves the box empty.
        assertEquals("", search.input().text.toString())
    }

    @Test
    fun afterASearchCancelThenTypingOpensSuggestionsAgain() {
        val search = openSearch()
        search.submit("jazz")
        assertNotNull(search.child(SearchResultFragment.TAG))
        tap(search.view!!.findViewById(R.id.tv_search_cancel))
        // After cancel, typing three letters must replace the results with suggestions.
        search.type("pot")
        assertNotNull(search.child(SuggestionsFragment.TAG))
        assertNull(search.child(SearchResultFragment.TAG))
    }

    @Test
    fun recentSearchesKeepTheFiveNewestOfEachTabAndARepeatMovesToTheFront() {
        val first = openSearch()
        // Seven submits with "run" twice. The repeat drops the older "run", giving run, strings,
        // kids, art, food, jazz newest first; the limit of five then drops jazz.
        listOf("jazz", "food", "run", "art", "kids", "strings", "run").forEach { first.submit(it) }
        val search = openSearch()
        assertEquals(
            listOf("run", "strings", "kids", "art", "food"),
            AppLauncher.texts(search.child(RecentSearchesFragment.TAG)!!.view!!)
        )
        // All submits were on Events, so Articles keeps its own list, still empty.
        search.selectTab("Articles")
        assertEquals(emptyList<String>(), AppLauncher.texts(search.child(RecentSearchesFragment.TAG)!!.view!!))
    }

    @Test
    fun aTagSuggestionSearchesByTheTagAndIsNotKeptAsRecent() {
        val search = openSearch()
        search.selectTab("Articles")
        // The word brings a tag suggestion among the rows; the row holding a tag_name view is the
        // one picked.
        search.type("food")
        val rv = search.child(SuggestionsFragment.TAG)!!.view!!.findViewById<RecyclerView>(R.id.rv_suggestions)
        tap((0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<View>(R.id.tag_name) != null })
        // Picking the tag puts it in the box with a # prefix and searches by it.
        assertEquals("#Food", search.input().text.toString())
        val shown = search.shown(SearchResultFragment.TAG)
        assertTrue(shown.toString(), "Ten breakfast spots worth waking up for" in shown)
        // An article without that tag is excluded.
        assertFalse("A weekend guide to the Old Town" in shown)
        // After a relaunch the Articles recent list is still empty, so the tag search was not
        // saved.
        val again = openSearch()
        again.selectTab("Articles")
        assertEquals(emptyList<String>(), AppLauncher.texts(again.child(RecentSearchesFragment.TAG)!!.view!!))
    }

    @Test
    fun eachTabSearchesItsOwnKind() {
        val search = openSearch()
        // Each tab is selected before submitting, and its results must contain an item of that
        // kind.
        search.selectTab("Experiences")
        search.submit("pottery")
        assertTrue("Pottery Workshop" in search.shown(SearchResultFragment.TAG))
        search.selectTab("Lists")
        search.submit("seafood")
        assertTrue("Best seafood in Coral Bay" in search.shown(SearchResultFragment.TAG))
        search.selectTab("Articles")
        search.submit("breakfast")
        assertTrue("Ten breakfast spots worth waking up for" in search.shown(SearchResultFragment.TAG))
        search.selectTab("Places")
        search.submit("fish")
        assertTrue("Blue Anchor Fish House" in search.shown(SearchResultFragment.TAG))
    }

    @Test
    fun thePlacesTabAsksForALocationInsteadOfACity() {
        val search = openSearch()
        val v = search.view!!
        // On Events the city selector shows and the location field does not; selecting Places
        // swaps them and adds the current-location option.
        assertTrue(v.findViewById<View>(R.id.search_current_city_tv).isShown)
        assertFalse(v.findViewById<View>(R.id.et_search_location_input).isShown)
        search.selectTab("Places")
        assertFalse(v.findViewById<View>(R.id.search_current_city_tv).isShown)
        assertTrue(v.findViewById<View>(R.id.et_search_location_input).isShown)
        assertTrue(v.findViewById<View>(R.id.tv_search_current_location).isShown)
        // the map toggle sits in the toolbar, which comes back once the search box loses focus
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.iv_search_map_view).visibility)
    }

    @Test
    fun thePickedCityNarrowsTheResults() {
        val search = openSearch()
        tap(search.view!!.findViewById(R.id.search_current_city_tv))
        // The city picker is a dialog fragment on the parent fragment manager, found by tag once
        // it is shown.
        val dialog = AppLauncher.waitFor { search.parentFragmentManager.findFragmentByTag("CITY_DIALOG_TAG") as? DialogFragment }
        val cities = AppLauncher.waitFor {
            dialog.view?.findViewById<RecyclerView>(R.id.event_cities_rv)?.takeIf { it.childCount > 0 }
        }
        tap(row(cities, "Palm Harbor"))
        // The picked city becomes the selector's label.
        assertEquals("Palm Harbor", search.view!!.findViewById<android.widget.TextView>(R.id.search_current_city_tv).text.toString())
        // An empty query lists everything for that city: the science fair must appear, the jazz
        // event must not.
        search.submit("")
        val shown = search.shown(SearchResultFragment.TAG)
        assertTrue(shown.toString(), "Kids Science Fair" in shown)
        assertFalse("Harbor Jazz Night" in shown)
    }

    @Test
    fun theEventFiltersNarrowTheEventResultsToTheChosenCategory() {
        val search = openSearch()
        search.submit("")
        val results = search.child(SearchResultFragment.TAG)!!
        // The festival is listed before filtering, so its later absence is due to the filter.
        assertTrue("Street Food Festival" in search.shown(SearchResultFragment.TAG))
        tap(results.view!!.findViewById(R.id.btn_search_result_filter))
        // The filters dialog is a child of the results fragment, not of the search screen.
        val dialog = AppLauncher.waitFor { results.childFragmentManager.fragments.firstOrNull { it is EventFiltersDialogFragment } as? DialogFragment }
        val chips = dialog.requireView().findViewById<android.view.ViewGroup>(R.id.filters_categories_chip_group)
        // Picks the Music chip by its text among the group's children.
        tap((0 until chips.childCount).map { chips.getChildAt(it) }.first { (it as android.widget.TextView).text == "Music" })
        tap(dialog.requireView().findViewById(R.id.filters_show_results_btn))
        val shown = search.shown(SearchResultFragment.TAG)
        assertTrue(shown.toString(), "Harbor Jazz Night" in shown)
        assertFalse("Street Food Festival" in shown)
    }

    @Test
    fun withTheBackendDownTypingShowsAnErrorAndNoSuggestions() {
        val search = openSearch()
        // The server is stopped after the screen opened, so only the typed query meets the outage.
        backend.server.stop()
        search.type("jazz")
        val rv = search.child(SuggestionsFragment.TAG)!!.view!!.findViewById<RecyclerView>(R.id.rv_suggestions)
        // The suggestions child is still added, but its adapter holds no rows.
        assertEquals(0, rv.adapter!!.itemCount)
        // Accepts either the offline toast or the generic error toast.
        assertTrue(ShadowToast.getTextOfLatestToast() in listOf("No internet connection.", "Something went wrong. Please try again."))
    }
}
