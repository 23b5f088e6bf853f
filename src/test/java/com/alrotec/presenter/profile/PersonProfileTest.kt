package com.alrotec.presenter.profile

import android.view.View
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.personlist.PersonListFragment
import com.alrotec.presenter.profile.person.PersonProfileFragment
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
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
        Social.signIn(backend, email, password)
        val main = AppLauncher.launch()
        Social.openProfile(main)
        Social.waitText(main, "follower")
        Social.tap(AppLauncher.waitFor { main.findViewById<View>(R.id.followers_count_tv) })
        Social.tap(Social.row(main, name))
        Social.screen<PersonProfileFragment>(main)
        Social.waitText(main, name)
        return main
    }

    private fun visible(main: MainActivity, id: Int) = AppLauncher.waitFor {
        main.findViewById<View>(id)?.takeIf { it.isShown }
    }

    @Test
    fun followingAFollowerFromTheirProfileIsStored() {
        // Yousef follows Omar, who does not follow him back
        val main = openFollower("Yousef Karim", "omar@example.com", "omar-pass-2")
        Social.tap(visible(main, R.id.persons_action_follow_btn))
        visible(main, R.id.persons_action_unfollow_btn)
        main.onBackPressed(); AppLauncher.settle()
        Social.tap(Social.row(main, "Yousef Karim"))
        Social.waitText(main, "2 followers")
        visible(main, R.id.persons_action_unfollow_btn)
    }

    @Test
    fun anotherPersonsProfileShowsTheirOwnFollowerAndFollowingCounts() {
        // Yousef follows Sara and Omar, and only Sara follows him
        val main = openFollower("Yousef Karim")
        val texts = Social.waitText(main, "following")
        assertTrue(texts.toString(), "1 follower" in texts && "2 following" in texts)
    }

    @Test
    fun blockingAPersonFromTheMenuHidesTheirStatsAndOffersUnblock() {
        val main = openFollower("Omar Nasser")
        val screen = Social.current(main) as PersonProfileFragment
        screen.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
            .performIdentifierAction(R.id.block_person_menu_item, 0)
        AppLauncher.settle()
        Social.confirm()
        val unblock = visible(main, R.id.persons_action_unblock_btn)
        assertTrue(Social.texts(main).toString(), Social.texts(main).none { it.endsWith("following") })
        Social.tap(unblock)
        Social.confirm()
        visible(main, R.id.persons_action_follow_btn)
    }
}
