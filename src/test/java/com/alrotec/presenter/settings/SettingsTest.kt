/*
 * Tests the settings area of the app end to end under Robolectric. Each test has the backend rule
 * sign a user in, then launches the main activity and walks from the More tab to the profile
 * screen and its toolbar's settings item. From there it taps through one feature and checks both
 * the screen and what the backend rule now holds. The current screen is read as the primary
 * navigation fragment of the host's child manager, so helpers wait until that destination has the
 * expected type before touching its views. Shadows capture the activities started for sharing,
 * links, mail and photo picking, and an After hook resets the default locale that one test
 * changes.
 */
package com.alrotec.presenter.settings

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import com.alrotec.domain.user.model.PhoneNumberData
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.auth.AuthScreens
import com.alrotec.presenter.general.locale.WafyLocale
import com.alrotec.presenter.general.locale.WafyLocaleSource
import com.alrotec.presenter.personlist.PersonListFragment
import com.alrotec.presenter.settings.connections.ConnectionsFragment
import com.alrotec.presenter.settings.edit.EditProfileFragment
import com.alrotec.presenter.settings.entry.SettingsFragment
import com.alrotec.presenter.settings.language.LanguagesFragment
import com.alrotec.presenter.settings.search.SearchPersonFragment
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * JUnit builds a new test instance for each test, so every test gets its own backend rule;
     * tests read its state back through get and stored.
     */
    @get:Rule
    val backend = BackendRule()


    /**
     * The activity's primary navigation fragment is the navigation host, and its child manager's
     * primary navigation fragment is the destination on screen. The !! throws if no host is set
     * yet, and the result can be null, so callers cast with as? inside a wait.
     */
    private fun current(main: MainActivity): Fragment? =
        main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment

    /**
     * Polls until the current destination is of type F, then settles so its views and data are in
     * place before the caller reads them. Because F is reified, the cast is checked at runtime:
     * waitForScreen<LanguagesFragment> returns only once the languages list is on screen.
     */
    private inline fun <reified F : Fragment> waitForScreen(main: MainActivity): F =
        AppLauncher.waitFor { current(main) as? F }.also { AppLauncher.settle() }

    /** Signs sara in, starts the app (or takes the [restarted] one) and goes More -> profile -> settings. */
    private fun openSettings(restarted: MainActivity? = null): Pair<MainActivity, SettingsFragment> {
        // A restarted activity keeps the session signed in earlier in the same test, so only a
        // fresh start signs in.
        if (restarted == null) backend.signIn("sara@example.com", "sara-pass-1")
        val main = restarted ?: AppLauncher.launch()
        // Setting selectedItemId switches tabs the same way a tap on the bottom bar does.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more_menu_item
        // The profile row exists only after the More tab inflates, so the click waits for it.
        AppLauncher.waitFor { main.findViewById<View>(R.id.tv_more_menu_profile) }.performClick()
        // The profile screen is recognised by having a toolbar in its view, not by its class.
        val profile = AppLauncher.waitFor { current(main)?.takeIf { it.view?.findViewById<Toolbar>(R.id.toolbar) != null } }
        AppLauncher.settle()
        // Fires the settings entry of the toolbar menu directly, as a tap on that item would.
        profile.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.user_profile_menu_item_settings, 0)
        // The type of waitForScreen is inferred as SettingsFragment from the declared return Pair.
        return main to waitForScreen(main)
    }

    /**
     * Clicks at once without settling; callers wait for whatever screen should follow.
     */
    private fun click(screen: Fragment, id: Int) = screen.requireView().findViewById<View>(id).performClick()

    /**
     * Waits for the newest AlertDialog, presses its positive button, then settles so the confirmed
     * action reaches the UI before the next check.
     */
    private fun confirm() {
        val dialog = AppLauncher.waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppLauncher.settle()
    }

    @Test
    fun settingsFromMoreProfileShowTheSignedInUserAndTheirBlockedCount() {
        val (_, settings) = openSettings()
        val texts = AppLauncher.texts(settings.requireView())
        assertTrue(texts.toString(), "Sara Haddad" in texts)
        // The expected label is formatted from the string resource with the argument 2, so the
        // test passes only when the screen shows exactly that blocked count.
        assertTrue(texts.toString(), texts.any { "2" in it && it == settings.getString(R.string.settings_blocked_users_btn_label, 2) })
    }

    @Test
    fun editProfileSavesTheNewNameAndPrivacyToTheBackend() {
        val (main, settings) = openSettings()
        click(settings, R.id.settings_edit_btn)
        val edit = waitForScreen<EditProfileFragment>(main)
        val view = edit.requireView()
        view.findViewById<TextView>(R.id.first_name_text_input).text = "Sarah"
        // A click toggles the switch, and the assert below expects the stored user to end up
        // private.
        view.findViewById<View>(R.id.is_private_switch).performClick()
        view.findViewById<View>(R.id.edit_profile_save_btn).performClick()
        // Returning to settings marks the save as done, so the backend user is read only after
        // that.
        AppLauncher.waitFor { current(main) as? SettingsFragment }
        val stored = backend.get<UserRemoteSource>().user
        assertEquals("Sarah", stored.firstName)
        assertTrue(stored.isPrivate)
    }

    @Test
    fun editProfileShowsTheBackendsErrorForAnEmailTakenByAnotherUser() {
        val (main, settings) = openSettings()
        click(settings, R.id.settings_edit_btn)
        val edit = waitForScreen<EditProfileFragment>(main)
        // The email typed here already belongs to another account held by the backend rule.
        edit.requireView().findViewById<TextView>(R.id.email_text_input).text = "omar@example.com"
        edit.requireView().findViewById<View>(R.id.edit_profile_save_btn).performClick()
        // Settles instead of waiting for settings, because a refused save keeps the edit screen
        // open.
        AppLauncher.settle()
        val layout = edit.requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.email_text_input_layout)
        assertTrue("error: ${layout.error}", !layout.error.isNullOrBlank())
        // The stored email is unchanged, which shows that nothing was written.
        assertEquals("sara@example.com", backend.get<UserRemoteSource>().user.email)
    }

    /**
     * Shared by the phone and photo tests: it opens settings, taps edit and returns the activity
     * with the edit screen.
     */
    private fun openEditProfile(): Pair<MainActivity, EditProfileFragment> {
        val (main, settings) = openSettings()
        click(settings, R.id.settings_edit_btn)
        return main to waitForScreen(main)
    }

    @Test
    fun editProfileShowsTheStoredPhoneAndSavesANewOne() {
        val (main, edit) = openEditProfile()
        val phone = edit.requireView().findViewById<TextView>(R.id.phone_text_input)
        assertEquals("+966 50 123 4567", phone.text.toString())
        phone.text = "+966 55 987 6543"
        edit.requireView().findViewById<View>(R.id.edit_profile_save_btn).performClick()
        AppLauncher.waitFor { current(main) as? SettingsFragment }
        // Worked case: the typed +966 55 987 6543 is stored as code 966, region SA and national
        // number 559876543, with the plus and spaces gone and the country code split off.
        assertEquals(PhoneNumberData("966", "SA", "559876543"), backend.get<UserRemoteSource>().user.phoneNumber)
    }

    @Test
    fun editProfileRefusesAnInvalidPhoneAndClearingItRemovesTheStoredOne() {
        val (main, edit) = openEditProfile()
        val phone = edit.requireView().findViewById<TextView>(R.id.phone_text_input)
        val save = edit.requireView().findViewById<View>(R.id.edit_profile_save_btn)
        // A number too short for the region: saving shows the invalid-number error and the screen
        // stays on edit.
        phone.text = "+966 12"
        save.performClick()
        AppLauncher.settle()
        val layout = edit.requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.phone_text_input_layout)
        assertEquals(edit.getString(R.string.validation_phone_number_invalid_error), layout.error?.toString())
        assertTrue(current(main) is EditProfileFragment)
        // A lone plus counts as no phone, so the save goes through and the backend ends up with a
        // null phone number.
        phone.text = "+"
        save.performClick()
        AppLauncher.waitFor { current(main) as? SettingsFragment }
        assertEquals(null, backend.get<UserRemoteSource>().user.phoneNumber)
    }

    @Test
    fun editProfilePhotoPickedIsUploadedAsTheUsersPhoto() {
        val (main, edit) = openEditProfile()
        edit.requireView().findViewById<View>(R.id.edit_photo_iv).performClick()
        // Tapping the photo started a picker for result. The shadow returns RESULT_OK with the
        // data that AppLauncher.pickPhoto builds from that same intent, as if the user had picked
        // an image.
        val pick = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(pick.intent, android.app.Activity.RESULT_OK, AppLauncher.pickPhoto(pick.intent))
        AppLauncher.settle()
        edit.requireView().findViewById<View>(R.id.edit_profile_save_btn).performClick()
        AppLauncher.waitFor { current(main) as? SettingsFragment }
        val image = backend.get<UserRemoteSource>().user.image.orEmpty()
        // Only the path prefix for user 1 and the png ending are asserted.
        assertTrue(image, image.contains("/media/users/1-") && image.endsWith(".png"))
    }

    /**
     * One test sets the JVM default locale to Arabic, and resetting it after every test keeps that
     * from reaching later tests.
     */
    @org.junit.After
    fun restoreLocale() = java.util.Locale.setDefault(java.util.Locale.US)

    @Test
    fun arabicChosenInLanguagesIsAppliedAndKeptAcrossARestart() {
        val (main, settings) = openSettings()
        // The label is read from resources, so it matches the row text in the current English UI.
        chooseLanguage(main, settings, settings.getString(R.string.settings_language_arabic))
        assertEquals(WafyLocale.ARABIC, backend.get<WafyLocaleSource>().wafyLocale)
        // A brand-new launch reads the stored choice back, so its configuration comes up Arabic.
        val restarted = AppLauncher.launch()
        assertEquals("ar", restarted.resources.configuration.locales[0].language)
    }

    /** Taps [language] in Settings -> Language; the screen restarts as LocaleAwareActivity.setLanguage does it. */
    private fun chooseLanguage(main: MainActivity, settings: SettingsFragment, language: String): MainActivity {
        AppLauncher.tap(settings.requireView().findViewById(R.id.settings_language_row))
        val list = waitForScreen<LanguagesFragment>(main).requireView().findViewById<RecyclerView>(R.id.languages_rv)
        // Matches the exact label among the rows laid out so far; first throws if no visible row
        // matches.
        AppLauncher.tap((0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.language_tv).text == language })
        // Picking a language starts a new MainActivity, which Robolectric only records. Its intent
        // is taken from the shadow and the activity is built and set up by hand.
        val restarted = org.robolectric.Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        AppLauncher.settle()
        return restarted
    }

    @Test
    fun arabicTurnsHomeAndSettingsArabicAndRightToLeftAndEnglishTurnsThemBack() {
        val (main, settings) = openSettings()
        val arabic = chooseLanguage(main, settings, "Arabic")
        val home = arabic.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertEquals("الرئيسية", home.menu.findItem(R.id.home_menu_item).title)
        // The layout direction follows the locale, so RTL here shows that the resources switched,
        // not only the strings.
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.layoutDirection)
        // Passing the restarted activity skips sign-in and walks the same path again in the Arabic
        // UI.
        val (_, arabicSettings) = openSettings(arabic)
        val edit = arabicSettings.requireView().findViewById<TextView>(R.id.settings_edit_btn)
        assertEquals("تعديل الملف الشخصي", edit.text.toString())
        assertEquals(View.LAYOUT_DIRECTION_RTL, edit.layoutDirection)
        // In the Arabic UI the English row shows a different label, so this call matches on that
        // text.
        val english = chooseLanguage(arabic, arabicSettings, "الإنجليزية")
        val englishHome = english.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertEquals("Home", englishHome.menu.findItem(R.id.home_menu_item).title)
        assertEquals(View.LAYOUT_DIRECTION_LTR, englishHome.layoutDirection)
    }

    @Test
    fun withNoLanguageChosenTheAppFollowsAnArabicDevice() {
        // Set before launch so that the app, left in system mode, sees an Arabic device.
        java.util.Locale.setDefault(java.util.Locale("ar", "SA"))
        val (main, settings) = openSettings()
        // No choice is stored, so the source reports SYSTEM, yet the resources resolve to Arabic
        // from the default locale.
        assertEquals(WafyLocale.SYSTEM, backend.get<WafyLocaleSource>().wafyLocale)
        assertEquals("ar", main.resources.configuration.locales[0].language)
        click(settings, R.id.settings_language_row)
        val list = waitForScreen<LanguagesFragment>(main).requireView().findViewById<RecyclerView>(R.id.languages_rv)
        // A row counts as ticked when its TextView has any compound drawable, relative or
        // absolute, so the check does not depend on which side the tick sits. Exactly one row,
        // Arabic, must be ticked.
        val ticked = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.language_tv) }
            .filter { tv -> (tv.compoundDrawablesRelative + tv.compoundDrawables).any { it != null } }.map { it.text.toString() }
        assertEquals(listOf(settings.getString(R.string.settings_language_arabic)), ticked)
    }

    @Test
    fun connectionsInviteSharesTheAppLinkAndSearchOpensPeopleSearch() {
        val (main, settings) = openSettings()
        click(settings, R.id.settings_connect_btn)
        val connections = waitForScreen<ConnectionsFragment>(main)
        click(connections, R.id.connections_invite_btn)
        // Invite goes through a chooser, and the real send intent travels as the chooser's
        // EXTRA_INTENT.
        val chooser = shadowOf(main).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text must end with the app link resource.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(main.getString(R.string.connections_invite_share_link)))
        click(connections, R.id.connections_fake_search_view)
        waitForScreen<SearchPersonFragment>(main)
    }

    @Test
    fun connectionsFacebookCardOfAConnectedUserOpensTheirFacebookFriends() {
        val (main, settings) = openSettings()
        click(settings, R.id.settings_connect_btn)
        val connections = waitForScreen<ConnectionsFragment>(main)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // taps too close together are dropped
        // For this signed-in user the card lands on a person list.
        click(connections, R.id.connections_facebook_card)
        waitForScreen<PersonListFragment>(main)
    }

    @Test
    fun blockedUsersRowListsThePeopleTheUserBlocked() {
        val (main, settings) = openSettings()
        click(settings, R.id.settings_blocked_tv)
        val list = waitForScreen<PersonListFragment>(main)
        val texts = AppLauncher.texts(list.requireView())
        // The two names are the users blocked in the backend rule's data, which is the count of 2
        // checked in the first test.
        assertTrue(texts.toString(), texts.any { "Hana" in it } && texts.any { "Rami" in it })
    }

    @Test
    fun privacyPolicyTermsAndContactUsLeaveForTheBrowserAndTheMailApp() {
        val (main, settings) = openSettings()
        click(settings, R.id.settings_privacy_policy_tv)
        // Each link row starts an intent whose data is the URL resource, read from the shadow's
        // queue of started activities in order.
        assertEquals(main.getString(R.string.settings_privacy_policy_url), shadowOf(main).nextStartedActivity.dataString)
        click(settings, R.id.settings_terms_tv)
        assertEquals(main.getString(R.string.settings_terms_of_service_url), shadowOf(main).nextStartedActivity.dataString)
        click(settings, R.id.settings_contact_us_tv)
        // Contact us sends SENDTO to a single address, and the body ends with the signed-in user's
        // id, here 1.
        val mail = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("info@company.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("User Id: 1"))
    }

    @Test
    fun contactUsWithNoMailAppKeepsTheSettingsScreen() {
        val (main, settings) = openSettings()
        shadowOf(main.application).checkActivities(true) // the phone has no app for mailto:
        click(settings, R.id.settings_contact_us_tv)
        AppLauncher.settle()
        // With checkActivities on, starting an intent that no activity resolves throws, so staying
        // on settings shows the failure is caught.
        assertTrue(current(main) is SettingsFragment)
    }

    @Test
    fun editProfilePhoneTypedBeforeThePlusKeepsThePlusInFront() {
        val (_, edit) = openEditProfile()
        val phone = edit.requireView().findViewById<android.widget.EditText>(R.id.phone_text_input)
        // Puts the cursor before the leading plus and types through an InputConnection as a
        // keyboard would. Typing 5 then 9 must give text starting with +59 that still holds only
        // one plus.
        phone.setSelection(0)
        val keyboard = phone.onCreateInputConnection(android.view.inputmethod.EditorInfo())
        keyboard.commitText("5", 1)
        keyboard.commitText("9", 1)
        val text = phone.text.toString()
        assertTrue(text, text.startsWith("+59") && text.count { it == '+' } == 1)
    }

    @Test
    fun logOutEndsTheSessionAndGoesHome() {
        val (main, settings) = openSettings()
        click(settings, R.id.settings_sign_out_btn)
        confirm()
        // the app's navigateHome opens the discover tab
        AppLauncher.waitFor { current(main) as? com.alrotec.presenter.discover.DiscoverFragment }
        // After sign-out the local source no longer reports a session.
        assertFalse(backend.get<UserInfoLocalSource>().isSignedIn)
    }

    @Test
    fun deleteAccountAsksTheBackendAndTellsTheUser() {
        val (_, settings) = openSettings()
        click(settings, R.id.settings__delete_account_btn)
        confirm()
        // Waits for the second dialog, the one still showing after the confirm dialog closed.
        val told = AppLauncher.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals(settings.getString(R.string.settings_delete_my_account_popup_message),
            told.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // the stand-in signs a deleted account out everywhere: the old token no longer works
        assertTrue(runCatching { backend.get<UserRemoteSource>().user }.isFailure)
    }
}
