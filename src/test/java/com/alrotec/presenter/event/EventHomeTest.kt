/*
 * Robolectric tests cover the Events tab: the event groups it shows, the filters dialog, the
 * search box with its autocomplete screen, and the city dialog. eventsTab launches the app and
 * switches to the tab. filtersDialog opens the dialog fragment and returns its window's view, and
 * the tests tap chips and "Show results" in it. results waits for the result list fragment in
 * Home's content container before the shown rows are read. typeInAutocomplete types into the
 * autocomplete screen and advances the clock so the suggestions load.
 */
package com.alrotec.presenter.event

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.event.EventScreens.rowsTexts
import com.alrotec.presenter.event.EventScreens.screen
import com.alrotec.presenter.event.EventScreens.tab
import com.alrotec.presenter.event.EventScreens.tap
import com.alrotec.presenter.event.EventScreens.texts
import com.alrotec.presenter.event.EventScreens.waitForText
import com.alrotec.presenter.event.EventScreens.withText
import com.alrotec.presenter.event.autocomplete.EventAutocompleteFragment
import com.alrotec.presenter.event.details.EventDetailsFragment
import com.alrotec.presenter.event.home.EventHomeFragment
import com.alrotec.presenter.event.home.list.EventResultListFragment
import com.alrotec.testing.AppLauncher
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.alrotec.testing.BackendRule

@RunWith(RobolectricTestRunner::class)
class EventHomeTest {

    @get:Rule
    val backend = BackendRule()

    private fun eventsTab(): Pair<MainActivity, EventHomeFragment> {
        val main = AppLauncher.launch()
        tab(main, R.id.events_menu_item)
        return main to screen(main)
    }

    private fun filtersDialog(home: EventHomeFragment): View {
        home.requireView().findViewById<View>(R.id.event_home_filter_btn).tap()
        // The dialog is a child fragment of Home, and waitFor polls until one is attached.
        val dialog = AppLauncher.waitFor { home.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull() }
        // The chips sit in the dialog's own window, not in Home's view, so its decor view is
        // returned. The !! calls throw if the dialog is not showing.
        return dialog.dialog!!.window!!.decorView
    }

    private fun results(home: EventHomeFragment): View = AppLauncher.waitFor {
        // as? gives null until the content container holds the result list, so the wait also
        // covers the switch away from the groups.
        home.childFragmentManager.findFragmentById(R.id.event_home_content_container) as? EventResultListFragment
    }.requireView()

    private fun typeInAutocomplete(main: MainActivity, text: String): EditText {
        val root = screen<EventAutocompleteFragment>(main).requireView()
        val input = root.findViewById<View>(R.id.event_autocomplete_search_view).findViewById<EditText>(R.id.input_et)
        input.setText(text)
        // Moves the paused main looper 2 s ahead, so work that the text change posts with a delay
        // runs before the results are read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        AppLauncher.settle()
        return input
    }

    @Test
    fun theEventsTabShowsTheEventGroupsWithTheirEvents() {
        val (_, home) = eventsTab()
        val shown = rowsTexts(home.requireView().findViewById(R.id.event_groups_rv))
        // Some of these texts are headings outside the groups list, so the check also searches the
        // whole Home view.
        listOf("All cities", "Upcoming events", "Street Food Festival", "This weekend", "Concerts", "Family days")
            .forEach { assertTrue("$it in $shown", it in shown + texts(home.requireView())) }
    }

    @Test
    fun aCategoryPickedInTheFiltersShowsOnlyThatCategorysEvents() {
        val (_, home) = eventsTab()
        val dialog = filtersDialog(home)
        withText(dialog, "Music").tap()
        dialog.findViewById<View>(R.id.filters_show_results_btn).tap()
        // The Music event appearing shows the results have loaded, and then the other categories
        // must be absent.
        val shown = waitForText(results(home), "Harbor Jazz Night")
        assertFalse(shown.toString(), "Open Studio Art Walk" in shown)
        assertFalse(shown.toString(), "Street Food Festival" in shown)
    }

    @Test
    fun anAudienceAndThisWeekNarrowTheResults() {
        val (_, home) = eventsTab()
        val dialog = filtersDialog(home)
        withText(dialog, "Families").tap()
        // Audience and "this week" combine, so only family events within the week remain.
        dialog.findViewById<View>(R.id.filters_filter_this_week).tap()
        dialog.findViewById<View>(R.id.filters_show_results_btn).tap()
        waitForText(results(home), "Street Food Festival")
        val shown = rowsTexts(results(home).findViewById(R.id.frg_event_result_rv))
        assertTrue(shown.toString(), "Open Studio Art Walk" in shown)
        assertFalse(shown.toString(), "Harbor Jazz Night" in shown) // adults
        assertFalse(shown.toString(), "Winter Lantern Parade" in shown) // over
    }

    @Test
    fun aSearchSubmittedFromTheSearchBoxShowsMatchingEvents() {
        val (main, home) = eventsTab()
        home.requireView().findViewById<View>(R.id.event_home_search_view).tap()
        // Sends the keyboard's search action, which submits the query and returns to Home.
        typeInAutocomplete(main, "Jazz").onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppLauncher.settle()
        // Home is fetched again after the autocomplete screen closes, rather than the earlier
        // reference being reused.
        val back = screen<EventHomeFragment>(main)
        val shown = waitForText(results(back), "Harbor Jazz Night")
        // The search box on Home keeps the submitted query.
        assertTrue(shown.toString(), "Jazz" in texts(back.requireView().findViewById(R.id.event_home_search_view)))
        assertFalse(shown.toString(), "Street Food Festival" in shown)
    }

    @Test
    fun anEventSuggestedWhileTypingOpensItsDetails() {
        val (main, home) = eventsTab()
        home.requireView().findViewById<View>(R.id.event_home_search_view).tap()
        typeInAutocomplete(main, "Jazz")
        // Tapping a suggestion opens the details screen directly, without a result list.
        withText(screen<EventAutocompleteFragment>(main).requireView(), "Harbor Jazz Night").tap()
        waitForText(screen<EventDetailsFragment>(main).requireView(), "Sunset Corniche Park")
    }

    @Test
    fun anEventInAGroupOpensItsDetails() {
        val (main, home) = eventsTab()
        withText(home.requireView(), "Street Food Festival").tap()
        // The reviews count shows that the details have loaded for the tapped event.
        waitForText(screen<EventDetailsFragment>(main).requireView(), "Reviews (1)")
    }

    @Test
    fun aCityPickedInTheCityDialogShowsThatCitysGroups() {
        val (_, home) = eventsTab()
        waitForText(home.requireView(), "Street Food Festival")
        home.requireView().findViewById<View>(R.id.event_home_current_city_tv).tap()
        // The city dialog is a child dialog fragment of Home, like the filters.
        val dialog = AppLauncher.waitFor { home.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull() }
        withText(dialog.dialog!!.window!!.decorView, "Palm Harbor").tap()
        // The city label changes to the picked city once the choice is applied.
        waitForText(home.requireView(), "Palm Harbor")
        val shown = rowsTexts(home.requireView().findViewById(R.id.event_groups_rv))
        // the city's upcoming events first, then the groups holding its events
        listOf("Kids Science Fair", "Concerts", "Family days").forEach { assertTrue("$it in $shown", it in shown) }
        assertFalse(shown.toString(), "This weekend" in shown) // Coral Bay's only
    }

    @Test
    fun todayInTheFiltersShowsOnlyWhatIsOnToday() {
        val (_, home) = eventsTab()
        val dialog = filtersDialog(home)
        dialog.findViewById<View>(R.id.filters_filter_today).tap()
        dialog.findViewById<View>(R.id.filters_show_results_btn).tap()
        // Street Food Festival started the day before and is still running, so "today" includes
        // it.
        waitForText(results(home), "Street Food Festival") // since yesterday
        val shown = rowsTexts(results(home).findViewById(R.id.frg_event_result_rv))
        assertFalse(shown.toString(), "Open Studio Art Walk" in shown) // from tomorrow
        assertFalse(shown.toString(), "Harbor Jazz Night" in shown)
    }

    @Test
    fun theAllCategoriesChipHidesTheResetButtonAgain() {
        val (_, home) = eventsTab()
        val dialog = filtersDialog(home)
        val reset = dialog.findViewById<View>(R.id.filters_reset_btn)
        withText(dialog, "Music").tap()
        // Picking a category makes the reset button visible.
        assertTrue(reset.isShown)
        withText(dialog, "All").tap()
        // The "All" chip clears the category, and with it the reset button is hidden again.
        assertFalse(reset.isShown)
    }
}
