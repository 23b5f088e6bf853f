/*
 * Checks the signed-in user's personal lists through the UI, using Social helpers to tap views,
 * pick popup items and wait for texts and screens. openProfile signs in and waits until the list
 * "Date night" is shown, and openDateNight builds on it to open that list's details. Each test
 * then creates, renames, shares or deletes a list and checks the profile, the share intent or the
 * rows BackendRule stores.
 */
package com.alrotec.presenter.personallist

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.event.EventScreens
import com.alrotec.presenter.personallist.details.PersonalListDetailsFragment
import com.alrotec.presenter.profile.Social
import com.alrotec.presenter.profile.user.UserProfileFragment
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersonalListTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Signs in before launch so the app starts signed in; waiting for "Date night" ensures the
     * lists have loaded before any tap.
     */
    private fun openProfile(): MainActivity {
        backend.signIn("sara@example.com", "sara-pass-1")
        val main = AppLauncher.launch()
        Social.openProfile(main)
        Social.waitText(main, "Date night")
        return main
    }

    private fun openDateNight(): MainActivity {
        val main = openProfile()
        Social.tap(Social.row(main, "Date night"))
        // Waits until PersonalListDetailsFragment is current, so callers start on the details
        // screen.
        Social.screen<PersonalListDetailsFragment>(main)
        return main
    }

    @Test
    fun creatingAListFromTheProfileShowsItThere() {
        val main = openProfile()
        Social.tap(main.findViewById<View>(R.id.tv_user_profile_favorites_new))
        // The title field only exists once the tap has opened the create form, hence the waitFor.
        AppLauncher.waitFor { main.findViewById<EditText>(R.id.et_create_person_list_title) }.setText("Rainy days")
        Social.tap(main.findViewById<View>(R.id.btn_create_personal_list))
        // Saving returns to the profile, where the new title must then appear.
        Social.screen<UserProfileFragment>(main)
        Social.waitText(main, "Rainy days")
    }

    @Test
    fun renamingAListFromTheProfileIsStored() {
        val main = openProfile()
        Social.tap(Social.row(main, "Date night").findViewById<View>(R.id.iv_profile_list_item_menu))
        Social.popupPickText(main, main.getString(R.string.edit_list))
        val title = AppLauncher.waitFor { main.findViewById<EditText>(R.id.et_create_person_list_title) }
        // The edit form must come pre-filled with the list's current name.
        assertTrue(title.text.toString(), title.text.toString() == "Date night")
        title.setText("Quiet evenings")
        Social.tap(main.findViewById<View>(R.id.btn_create_personal_list))
        Social.screen<UserProfileFragment>(main)
        Social.waitText(main, "Quiet evenings")
        // The stored row with id 1001 must carry the new name, so renaming updates the existing
        // list rather than creating one.
        assertTrue(backend.stored("personal_lists").any { it["name"] == "Quiet evenings" && (it["id"] as Number).toLong() == 1001L })
    }

    @Test
    fun aListsDetailsShowItsPlacesAndEvents() {
        val main = openDateNight()
        val texts = Social.waitText(main, "Blue Anchor Fish House")
        // The place is waited for and the event checked among the same texts; contains lets the
        // title sit inside a longer text.
        listOf("Harbor Jazz Night").forEach { assertTrue("$it in $texts", texts.any { t -> t.contains(it) }) }
    }

    @Test
    fun sharingAListFromItsDetailsSendsItsLink() {
        val main = openDateNight()
        Social.tap(main.findViewById<View>(R.id.iv_list_details_menu))
        Social.popupPickText(main, "Share")
        val chooser = AppLauncher.waitFor { shadowOf(main).nextStartedActivity }
        // The started activity is a chooser wrapping the share intent in EXTRA_INTENT; its text
        // must contain the list's share id.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("lDate1001"))
    }

    @Test
    fun deletingAListFromItsDetailsRemovesItFromTheProfile() {
        val main = openDateNight()
        Social.tap(main.findViewById<View>(R.id.iv_list_details_menu))
        Social.popupPickText(main, "Delete")
        Social.confirm()
        Social.screen<UserProfileFragment>(main)
        // Waiting for another list first shows the profile has reloaded before the deleted list's
        // absence is checked.
        val texts = Social.waitText(main, "Weekend with family")
        assertFalse(texts.toString(), texts.any { it.contains("Date night") })
    }

    @Test
    fun deletingAListTheBackendNoLongerHasKeepsItsDetailsOpen() {
        val main = openDateNight()
        // Removes list 1001 from the backend while its details stay open, so the app's delete
        // request targets a list that no longer exists.
        backend.edit("personal_lists") { rows -> rows.removeIf { (it["id"] as Number).toLong() == 1001L } }
        Social.tap(main.findViewById<View>(R.id.iv_list_details_menu))
        Social.popupPickText(main, "Delete")
        Social.confirm()
        AppLauncher.settle()
        // The details screen must stay current; the message names the class actually shown if it
        // does not.
        assertTrue(Social.current(main)?.javaClass?.simpleName, Social.current(main) is PersonalListDetailsFragment)
    }
}
