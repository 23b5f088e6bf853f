package com.alrotec.presenter.profile

import android.view.View
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.profile.reputation.ReputationFragment
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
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
        Social.signIn(backend, "sara@example.com", "sara-pass-1")
        val main = AppLauncher.launch()
        Social.openProfile(main)
        Social.waitText(main, "Sara Haddad")
        return main
    }

    private fun tap(main: MainActivity, id: Int) {
        Social.tap(AppLauncher.waitFor { main.findViewById<View>(id) })
    }

    @Test
    fun moreThenProfileShowsTheSignedInUsersNameStatsPersonalListsAndTicketOrders() {
        val main = openSarasProfile()
        val texts = Social.waitText(main, "Date night")
        listOf("Weekend with family", "2 following", "3 followers").forEach { assertTrue("$it in $texts", texts.any { t -> t.contains(it) }) }
        // Sara's orders, not Omar's
        assertTrue(texts.toString(), "My orders" in texts && "#KSF4M" in texts && "#SFF8T" !in texts)
    }

    @Test
    fun sharingAListFromTheProfileSendsItsLink() {
        val main = openSarasProfile()
        Social.tap(Social.row(main, "Date night").findViewById<View>(R.id.iv_profile_list_item_menu))
        Social.popupPickText(main, "Share")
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
}
