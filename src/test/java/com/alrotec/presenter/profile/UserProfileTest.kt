/*
 * Robolectric tests of the signed-in user's own profile. openSarasProfile signs in, opens the
 * profile via More and waits for the user's name. Each test then taps one entry and checks the
 * next screen or the result. List menus are popups in their own window, picked by label with
 * Social.popupPickText. Results are checked through visible texts, the started share chooser, or
 * the backend's stored personal_lists rows.
 */
package com.alrotec.presenter.profile

import android.view.View
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.event.EventScreens
import com.alrotec.presenter.profile.bookmarks.event.UserEventBookmarksFragment
import com.alrotec.presenter.profile.bookmarks.place.UserPlaceBookmarksFragment
import com.alrotec.presenter.profile.reputation.ReputationFragment
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserProfileTest {

    @get:Rule
    val backend = BackendRule()

    private fun openSarasProfile(): MainActivity {
        backend.signIn("sara@example.com", "sara-pass-1")
        val main = AppLauncher.launch()
        Social.openProfile(main)
        Social.waitText(main, "Sara Haddad")
        return main
    }

    private fun tap(main: MainActivity, id: Int) {
        // Waits until the view exists, then taps it; findViewById gives null until it is in the
        // tree.
        Social.tap(AppLauncher.waitFor { main.findViewById<View>(id) })
    }

    @Test
    fun moreThenProfileShowsTheSignedInUsersNameStatsPersonalListsAndTicketOrders() {
        val main = openSarasProfile()
        // Waiting for a list name means the lists section has loaded before the other texts are
        // checked.
        val texts = Social.waitText(main, "Date night")
        // These checks use contains, so a stat text only has to include the expected phrase.
        listOf("Weekend with family", "2 following", "3 followers").forEach { assertTrue("$it in $texts", texts.any { t -> t.contains(it) }) }
        // Sara's orders, not Omar's
        assertTrue(texts.toString(), "My orders" in texts && "#KSF4M" in texts && "#SFF8T" !in texts)
    }

    @Test
    fun sharingAListFromTheProfileSendsItsLink() {
        val main = openSarasProfile()
        Social.tap(Social.row(main, "Date night").findViewById<View>(R.id.iv_profile_list_item_menu))
        Social.popupPickText(main, "Share")
        // Sharing starts a chooser. Its wrapped intent carries the link as EXTRA_TEXT, which must
        // contain the expected list text.
        val chooser = AppLauncher.waitFor { org.robolectric.Shadows.shadowOf(main).nextStartedActivity }
        val text = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.getStringExtra(android.content.Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("lDate1001"))
    }

    @Test
    fun theCheckInsCountOpensTheUsersCheckIns() {
        val main = openSarasProfile()
        tap(main, R.id.check_ins_count_tv)
        // the newest first
        Social.waitText(main, "Old Town Market")
    }

    @Test
    fun thePointsChipOpensTheReputationBreakdown() {
        val main = openSarasProfile()
        tap(main, R.id.points_chip)
        Social.screen<ReputationFragment>(main)
    }

    @Test
    fun myBookmarkedPlacesListsThePlacesTheUserBookmarked() {
        val main = openSarasProfile()
        tap(main, R.id.user_profile_place_bookmarks)
        Social.screen<UserPlaceBookmarksFragment>(main)
        val texts = EventScreens.rowsTexts(main.findViewById(R.id.user_place_bookmarks_rv))
        // Sara's bookmarks, not Omar's
        assertTrue(texts.toString(), listOf("Blue Anchor Fish House", "Sunset Corniche Park").all { p -> texts.any { it.contains(p) } } && texts.none { it.contains("Morning Roast") })
    }

    @Test
    fun myBookmarkedEventsListsTheEventsTheUserBookmarked() {
        val main = openSarasProfile()
        tap(main, R.id.user_profile_event_bookmarks)
        Social.screen<UserEventBookmarksFragment>(main)
        val texts = EventScreens.rowsTexts(main.findViewById(R.id.user_event_bookmarks_rv))
        // the screen's data source reads the event bookmarks only (not Sara's bookmarked experience)
        assertTrue(texts.toString(), texts.any { it.contains("Harbor Jazz Night") } && texts.none { it.contains("Street Food Festival") })
    }

    @Test
    fun deletingAListFromTheProfilesListMenuRemovesIt() {
        val main = openSarasProfile()
        Social.tap(Social.row(main, "Date night").findViewById<View>(R.id.iv_profile_list_item_menu))
        Social.popupPickText(main, "Delete")
        // Delete asks for confirmation; confirm taps its positive button and settles.
        Social.confirm()
        // Waits until the deleted list is gone while the other list is still shown, so an empty or
        // still-loading screen cannot pass.
        AppLauncher.waitFor { Social.texts(main).takeIf { t -> t.none { it.contains("Date night") } && t.any { it.contains("Weekend with family") } } }
        // The backend must have dropped the row as well, not just the screen.
        assertFalse(backend.stored("personal_lists").any { it["name"] == "Date night" })
    }
}
