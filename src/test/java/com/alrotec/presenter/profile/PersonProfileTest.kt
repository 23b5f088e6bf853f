/*
 * Robolectric tests of another person's profile, reached through the app's own navigation.
 * openFollower signs in, opens the signed-in user's followers list and taps the row with the given
 * name. visible() waits until a button is actually shown, which is how the tests read the follow,
 * unfollow, request, cancel and unblock states. Toolbar menu actions are invoked directly and
 * answered with Social.confirm. Results are checked on screen and in the backend's stored follows
 * and reports collections.
 */
package com.alrotec.presenter.profile

import android.view.View
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.personlist.PersonListFragment
import com.alrotec.presenter.event.EventScreens
import com.alrotec.presenter.general.widget.SearchView
import com.alrotec.presenter.profile.person.PersonProfileFragment
import com.alrotec.presenter.settings.search.SearchPersonFragment
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonProfileTest {

    @get:Rule
    val backend = BackendRule()

    /** The signed-in user's followers list -> [name]'s profile. */
    private fun openFollower(name: String, email: String = "sara@example.com", password: String = "sara-pass-1"): MainActivity {
        backend.signIn(email, password)
        val main = AppLauncher.launch()
        Social.openProfile(main)
        // waitText matches by contains, so "follower" is satisfied by both "1 follower" and "2
        // followers".
        Social.waitText(main, "follower")
        Social.tap(AppLauncher.waitFor { main.findViewById<View>(R.id.followers_count_tv) })
        Social.tap(Social.row(main, name))
        Social.screen<PersonProfileFragment>(main)
        Social.waitText(main, name)
        return main
    }

    /**
     * A found view can still be hidden; isShown also requires every ancestor to be visible.
     * waitFor retries until that holds.
     */
    private fun visible(main: MainActivity, id: Int) = AppLauncher.waitFor {
        main.findViewById<View>(id)?.takeIf { it.isShown }
    }

    @Test
    fun followingAFollowerFromTheirProfileIsStored() {
        // Yousef follows Omar, who does not follow him back
        val main = openFollower("Yousef Karim", "omar@example.com", "omar-pass-2")
        Social.tap(visible(main, R.id.persons_action_follow_btn))
        // The unfollow button appearing in place of follow shows the follow went through.
        visible(main, R.id.persons_action_unfollow_btn)
        // Going back and reopening the profile makes the count and button come from a fresh load,
        // not from state left on the screen.
        main.onBackPressed(); AppLauncher.settle()
        Social.tap(Social.row(main, "Yousef Karim"))
        // The person had one follower, per the next test's setup; adding the signed-in user makes
        // 2.
        Social.waitText(main, "2 followers")
        visible(main, R.id.persons_action_unfollow_btn)
    }

    @Test
    fun anotherPersonsProfileShowsTheirOwnFollowerAndFollowingCounts() {
        // Yousef follows Sara and Omar, and only Sara follows him
        val main = openFollower("Yousef Karim")
        val texts = Social.waitText(main, "following")
        // `in` compares whole list entries, so "1 follower" must be an exact text, not part of "1
        // followers".
        assertTrue(texts.toString(), "1 follower" in texts && "2 following" in texts)
    }

    @Test
    fun blockingAPersonFromTheMenuHidesTheirStatsAndOffersUnblock() {
        val main = openFollower("Omar Nasser")
        val screen = Social.current(main) as PersonProfileFragment
        // Runs the block item on the toolbar's menu without opening the overflow. settle() then
        // lets the confirm dialog appear before confirm() reads the latest dialog.
        screen.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
            .performIdentifierAction(R.id.block_person_menu_item, 0)
        AppLauncher.settle()
        Social.confirm()
        val unblock = visible(main, R.id.persons_action_unblock_btn)
        // While blocked, no text ending in "following" may be left, so the stats are hidden.
        assertTrue(Social.texts(main).toString(), Social.texts(main).none { it.endsWith("following") })
        Social.tap(unblock)
        // Unblocking asks for confirmation too; afterwards the follow button returns.
        Social.confirm()
        visible(main, R.id.persons_action_follow_btn)
    }

    /**
     * Status of every stored follows row from user to followed. An empty list means no row; two
     * entries would mean a duplicate.
     */
    private fun follows(user: Long, followed: Long) = backend.stored("follows")
        .filter { (it["user"] as Number).toLong() == user && (it["followed"] as Number).toLong() == followed }
        .map { it["status"] }

    @Test
    fun aRequestToFollowAPrivateUserIsStoredAndCanBeCancelled() {
        // Yousef finds Lina (private, not followed) through Feed -> Find friends -> people search
        backend.signIn("yousef@example.com", "yousef-pass-4")
        val main = AppLauncher.launch()
        Social.tab(main, R.id.feed_menu_item)
        Social.tap(visible(main, R.id.feed_find_friends_btn))
        Social.tap(AppLauncher.waitFor { main.findViewById<View>(R.id.connections_fake_search_view) })
        Social.screen<SearchPersonFragment>(main)
        main.findViewById<SearchView>(R.id.search_person_search_view).setText("Lina")
        // Runs two seconds of main-looper time so any delayed query from the search box fires
        // before the result row is looked up.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        Social.tap(Social.row(main, "Lina Farouk"))
        Social.screen<PersonProfileFragment>(main)
        // a private profile keeps its stats from people who don't follow it
        Social.waitText(main, main.getString(R.string.person_profile_private_explanation))
        Social.tap(visible(main, R.id.persons_action_request_following_btn))
        val cancel = visible(main, R.id.persons_action_cancel_request_btn)
        // Exactly one row, with status pending rather than an accepted follow.
        assertEquals(listOf("pending"), follows(4, 3))
        Social.tap(cancel)
        visible(main, R.id.persons_action_request_following_btn)
        // Cancelling removes the row instead of changing its status.
        assertEquals(emptyList<Any?>(), follows(4, 3))
    }

    @Test
    fun reportingAPersonFromTheMenuIsStored() {
        val main = openFollower("Omar Nasser")
        val screen = Social.current(main) as PersonProfileFragment
        screen.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
            .performIdentifierAction(R.id.report_person_menu_item, 0)
        AppLauncher.settle()
        Social.confirm()
        // Waits for the success toast before reading the stored report.
        AppLauncher.waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.takeIf { it == main.getString(R.string.general_reported_successfully) } }
        val report = backend.stored("reports").single()
        // The single report must be of type person, with object 2 and user 1; single() also fails
        // if a second report was stored.
        assertEquals(listOf("person", 2L, 1L), listOf(report["type"], (report["object"] as Number).toLong(), (report["user"] as Number).toLong()))
    }
}
