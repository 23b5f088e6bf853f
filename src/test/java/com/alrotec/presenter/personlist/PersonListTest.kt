/*
 * Exercises the person-list screen reached from the profile's followers and following counts, from
 * the blocked-users setting and from the Facebook connection. openOwnList signs in, opens the
 * profile, waits for the user's name and taps the count view given by id; openSettings reaches
 * settings through the profile's toolbar item. Tests then check the listed names and, for unfollow
 * and unblock, the reloaded list or the rows BackendRule stores.
 */
package com.alrotec.presenter.personlist

import android.view.View
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.event.EventScreens
import com.alrotec.presenter.profile.Social
import com.alrotec.presenter.settings.entry.SettingsFragment
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonListTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * countId selects the followers or the following count; its view is polled because it may not
     * exist until the profile has loaded.
     */
    private fun openOwnList(email: String, password: String, name: String, countId: Int): MainActivity {
        backend.signIn(email, password)
        val main = AppLauncher.launch()
        Social.openProfile(main)
        Social.waitText(main, name)
        Social.tap(AppLauncher.waitFor { main.findViewById<View>(countId) })
        Social.screen<PersonListFragment>(main)
        return main
    }

    @Test
    fun theFollowersCountOpensTheUsersFollowers() {
        val main = openOwnList("sara@example.com", "sara-pass-1", "Sara Haddad", R.id.followers_count_tv)
        val texts = Social.waitText(main, "Omar Nasser")
        // The header shows the count, "Followers (3)", among the listed names.
        assertTrue(texts.toString(), "Followers (3)" in texts && "Yousef Karim" in texts)
    }

    @Test
    fun unfollowingFromTheFollowingListIsStored() {
        val main = openOwnList("sara@example.com", "sara-pass-1", "Sara Haddad", R.id.following_count_tv)
        Social.tap(Social.row(main, "Omar Nasser").findViewById<View>(R.id.persons_action_unfollow_btn))
        // Going back and reopening the following list forces a fresh load, so the absence checked
        // below reflects the stored unfollow, not only a row removed from the open list.
        main.onBackPressed()
        AppLauncher.settle()
        Social.tap(AppLauncher.waitFor { main.findViewById<View>(R.id.following_count_tv) })
        val texts = Social.waitText(main, "Yousef Karim")
        assertFalse(texts.toString(), "Omar Nasser" in texts)
    }

    /** Sara: More -> Profile -> Settings (the profile's toolbar item). */
    private fun openSettings(): MainActivity {
        backend.signIn("sara@example.com", "sara-pass-1")
        val main = AppLauncher.launch()
        Social.openProfile(main)
        Social.waitText(main, "Sara Haddad")
        // performIdentifierAction runs the toolbar item's handler directly, without opening the
        // overflow menu.
        main.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.user_profile_menu_item_settings, 0)
        Social.screen<SettingsFragment>(main)
        return main
    }

    @Test
    fun unblockingFromTheBlockedUsersListIsStored() {
        val main = openSettings()
        Social.tap(AppLauncher.waitFor { main.findViewById<View>(R.id.settings_blocked_tv) })
        Social.screen<PersonListFragment>(main)
        Social.tap(Social.row(main, "Hana Saleh").findViewById<View>(R.id.persons_action_unblock_btn))
        Social.confirm()
        // Waits until the block of user 6 by user 1 is gone; the next line checks the block of
        // user 7 remains, so only the tapped user was unblocked.
        AppLauncher.waitFor { true.takeIf { backend.stored("blocks").none { (it["user"] as Number).toLong() == 1L && (it["blocked"] as Number).toLong() == 6L } } }
        assertTrue(backend.stored("blocks").any { (it["user"] as Number).toLong() == 1L && (it["blocked"] as Number).toLong() == 7L })
    }

    @Test
    fun facebookFriendsListsTheOtherUsersWithFacebook() {
        val main = openSettings()
        Social.tap(AppLauncher.waitFor { main.findViewById<View>(R.id.settings_connect_btn) })
        Social.tap(AppLauncher.waitFor { main.findViewById<View>(R.id.connections_facebook_card) })
        Social.screen<PersonListFragment>(main)
        val texts = Social.waitText(main, "Lina Farouk")
        // Only other users with Facebook are expected: one listed name must be present and another
        // must not.
        assertTrue(texts.toString(), "Yousef Karim" in texts && "Omar Nasser" !in texts)
    }
}
