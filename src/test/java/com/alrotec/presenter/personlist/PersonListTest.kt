package com.alrotec.presenter.personlist

import android.view.View
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.profile.Social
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

    private fun openOwnList(email: String, password: String, name: String, countId: Int): MainActivity {
        Social.signIn(backend, email, password)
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
        assertTrue(texts.toString(), "Followers (3)" in texts && "Yousef Karim" in texts)
    }

    @Test
    fun unfollowingFromTheFollowingListIsStored() {
        val main = openOwnList("sara@example.com", "sara-pass-1", "Sara Haddad", R.id.following_count_tv)
        Social.tap(Social.row(main, "Omar Nasser").findViewById<View>(R.id.persons_action_unfollow_btn))
        main.onBackPressed()
        AppLauncher.settle()
        Social.tap(AppLauncher.waitFor { main.findViewById<View>(R.id.following_count_tv) })
        val texts = Social.waitText(main, "Yousef Karim")
        assertFalse(texts.toString(), "Omar Nasser" in texts)
    }
}
