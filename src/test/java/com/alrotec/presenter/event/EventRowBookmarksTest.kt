/*
 * Drives the Events tab under Robolectric against a BackendRule backend and checks event bookmarks
 * from both the group rows and the filtered result rows. A test launches MainActivity, opens the
 * tab through eventsTab, finds a card's bookmark button by the event's name and taps it. It then
 * polls twice: on backend.stored("bookmarks") through bookmarked, and on the button's selected
 * state, because the stored row and the redrawn card are checked separately. Signed-out taps,
 * experience rows and a refused bookmark cover the cases where nothing may be stored or left
 * shown.
 */
package com.alrotec.presenter.event

import android.view.View
import androidx.fragment.app.DialogFragment
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.event.EventScreens.screen
import com.alrotec.presenter.event.EventScreens.tab
import com.alrotec.presenter.event.EventScreens.tap
import com.alrotec.presenter.event.EventScreens.texts
import com.alrotec.presenter.event.EventScreens.waitForText
import com.alrotec.presenter.event.EventScreens.waitUntil
import com.alrotec.presenter.event.EventScreens.withText
import com.alrotec.presenter.event.home.EventHomeFragment
import com.alrotec.presenter.event.home.list.EventResultListFragment
import com.alrotec.presenter.experiences.ExperiencesFragment
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Bookmarking an event from the rows of the Events tab (its groups and its filtered results). */
@RunWith(RobolectricTestRunner::class)
class EventRowBookmarksTest {

    /**
     * A fresh BackendRule for each test. Every stored(...) and edit(...) call below reads or
     * changes its data, and each test that needs a user calls signIn before the app is launched.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Returns the activity and the Events home screen, ready for row lookups. screen waits until
     * the shown fragment is an EventHomeFragment. The waitUntil then waits for the groups
     * RecyclerView to exist before scrolling it, because the fragment's view is null until it has
     * been created.
     */
    private fun eventsTab(): Pair<MainActivity, EventHomeFragment> {
        val main = AppLauncher.launch()
        tab(main, R.id.events_menu_item)
        val home = screen<EventHomeFragment>(main)
        // the groups from the top, as a user scrolls back to them
        waitUntil { home.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.event_groups_rv) }.scrollToPosition(0)
        return main to home
    }

    /** The bookmark button on the row (card) showing [name]. */
    private fun bookmarkOf(root: View, name: String): View =
        withText(root, name).findViewById(R.id.event_bookmark_btn)

    /**
     * True when any stored bookmark row is an event bookmark of this user and item. user and item
     * are read through Number so the comparison holds whatever boxed numeric type the stored map
     * uses, for example 103 held as a Long still matches 103.
     */
    private fun bookmarked(user: Int, event: Int) = backend.stored("bookmarks").any {
        it["kind"] == "event" && (it["user"] as Number).toInt() == user && (it["item"] as Number).toInt() == event
    }

    @Test
    fun aBookmarkTappedOnAGroupRowIsStoredAndShowsOnTheRow() {
        // The assertions below expect this user's id to be 1 and the festival's event id to be
        // 103.
        backend.signIn("sara@example.com", "sara-pass-1")
        val (_, home) = eventsTab()
        assertFalse(bookmarkOf(home.requireView(), "Street Food Festival").isSelected)
        bookmarkOf(home.requireView(), "Street Food Festival").tap()
        // takeIf { it } turns false into null, so the poll only succeeds once the bookmark row is
        // stored.
        AppLauncher.waitFor { bookmarked(1, 103).takeIf { it } }
        // The row is looked up again instead of reusing the first button, so a card the list
        // rebinds after the change is still the one checked.
        waitUntil { bookmarkOf(home.requireView(), "Street Food Festival").takeIf { it.isSelected } }
    }

    @Test
    fun aBookmarkedEventTappedOnAResultRowIsRemovedFromTheBookmarks() {
        backend.signIn("omar@example.com", "omar-pass-2")
        val (_, home) = eventsTab()
        // Opens the filter dialog, then picks the Food category and shows results. The dialog is
        // the first DialogFragment among the home screen's child fragments.
        home.requireView().findViewById<View>(R.id.event_home_filter_btn).tap()
        val dialog = AppLauncher.waitFor { home.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull() }
        withText(dialog.dialog!!.window!!.decorView, "Food").tap()
        dialog.dialog!!.window!!.decorView.findViewById<View>(R.id.filters_show_results_btn).tap()
        // The results replace what the home content container holds, so waitFor polls until that
        // container holds an EventResultListFragment.
        val results = AppLauncher.waitFor {
            home.childFragmentManager.findFragmentById(R.id.event_home_content_container) as? EventResultListFragment
        }.requireView()
        waitForText(results, "Street Food Festival")
        // The row must start selected, showing that the result list reads the existing bookmark
        // before the tap toggles it off.
        waitUntil { bookmarkOf(results, "Street Food Festival").takeIf { it.isSelected } } // omar's seed bookmark
        bookmarkOf(results, "Street Food Festival").tap()
        // The negation makes the poll succeed only once the stored bookmark for user 2 and event
        // 103 is gone.
        AppLauncher.waitFor { (!bookmarked(2, 103)).takeIf { it } }
        waitUntil { bookmarkOf(results, "Street Food Festival").takeIf { !it.isSelected } }
    }

    @Test
    fun signedOutABookmarkTapAsksToSignInAndStoresNothing() {
        val (_, home) = eventsTab()
        // The count of bookmark rows before the tap. An equal count afterwards shows the
        // signed-out tap stored nothing, whatever rows the backend already holds.
        val before = backend.stored("bookmarks").size
        bookmarkOf(home.requireView(), "Street Food Festival").tap()
        // The sign-in prompt is a plain dialog, so it is found as ShadowDialog's latest dialog,
        // and only once it is showing.
        val dialog = AppLauncher.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue("Please sign in to continue." in texts(dialog.window!!.decorView))
        assertTrue(before == backend.stored("bookmarks").size)
        assertFalse(bookmarkOf(home.requireView(), "Street Food Festival").isSelected)
    }

    @Test
    fun experienceRowsOfferNoEventBookmark() {
        val main = AppLauncher.launch()
        main.findViewById<View>(R.id.bottom_navigation).findViewById<View>(R.id.more_menu_item).tap()
        main.findViewById<View>(R.id.tv_more_menu_experiences).tap()
        val root = screen<ExperiencesFragment>(main).requireView()
        // bookmarkOf returns a non-null View, so the card must still contain the bookmark button.
        // The test passes when the button, or a parent of it, is not visible.
        assertFalse(bookmarkOf(root, "Sunrise Kayak Tour").isShown)
    }

    @Test
    fun aBookmarkTheBackendRefusesIsTakenBackOnTheRow() {
        backend.signIn("sara@example.com", "sara-pass-1")
        val (_, home) = eventsTab()
        // The button is taken before the edit, while the row still shows the published event.
        val button = bookmarkOf(home.requireView(), "Street Food Festival")
        backend.edit("events") { rows -> // gone meanwhile: the backend answers 404
            (rows.single { (it["id"] as Number).toInt() == 103 } as MutableMap<String, Any?>)["published"] = false
        }
        // The tap is expected to select the row, after which the backend refuses the bookmark. The
        // toast together with an unselected row shows that the error was reported and the row was
        // taken back.
        button.tap()
        AppLauncher.waitFor { org.robolectric.shadows.ShadowToast.getLatestToast() } // the error is told
        waitUntil { bookmarkOf(home.requireView(), "Street Food Festival").takeIf { !it.isSelected } }
        // Nothing is stored for the refused event.
        assertFalse(bookmarked(1, 103))
    }
}
