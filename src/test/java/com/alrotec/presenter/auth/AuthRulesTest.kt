/*
 * Checks the rules the auth screens enforce: field checks shown as TextInputLayout errors before
 * any request is made, and the backend's own messages for a wrong password, an unknown email and a
 * taken email. Each test opens the screens as a guest, submits bad input, asserts the shown
 * errors, and confirms nobody got signed in or stored.
 */
package com.alrotec.presenter.auth

import com.alrotec.R
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The checks and error paths the auth screens rest on. */
@RunWith(RobolectricTestRunner::class)
class AuthRulesTest {

    @get:Rule
    val backend = BackendRule()

    private val session get() = backend.get<UserInfoLocalSource>()

    /**
     * Reads the error text set on the input layout with the given id, or null when none is set.
     */
    private fun AuthScreens.error(layoutId: Int) = (view(layoutId) as TextInputLayout).error?.toString()

    @Test
    fun signInChecksTheFieldsLocallyThenShowsTheBackendsMessageForAWrongPassword() {
        val screens = AuthScreens.openAsGuest()
        screens.tap(R.id.sign_in_button)
        // An address without a dot-separated domain and a five-character password are both flagged
        // by a single tap.
        screens.type(R.id.email_text_input, "sara@example")
        screens.type(R.id.password_text_input, "short")
        screens.tap(R.id.sign_in_button)
        assertEquals("Enter a valid email address.", screens.error(R.id.email_text_input_layout))
        assertEquals("The password must be at least 6 characters.", screens.error(R.id.password_text_input_layout))

        screens.type(R.id.email_text_input, "sara@example.com")
        screens.type(R.id.password_text_input, "not-saras-password")
        screens.tap(R.id.sign_in_button)
        // The wrong-password message appears as a shown text, not as a field error; waitFor covers
        // the request round trip.
        AppLauncher.waitFor { "Invalid credentials given.".takeIf { it in screens.texts() } }
        assertFalse(session.isSignedIn())
    }

    @Test
    fun forgotPasswordChecksTheAddressThenShowsTheBackendsMessageForAnUnknownOne() {
        val screens = AuthScreens.openAsGuest()
        screens.tap(R.id.sign_in_button)
        screens.tap(R.id.forgot_password_button)
        // An address with nothing after the at sign fails the local check.
        screens.type(R.id.email_text_input, "nobody@")
        screens.tap(R.id.reset_password_button)
        assertEquals("Enter a valid email address.", screens.error(R.id.email_text_input_layout))

        screens.type(R.id.email_text_input, "nobody@example.com")
        screens.tap(R.id.reset_password_button)
        assertEquals("There is no account with this e-mail address.",
            AppLauncher.waitFor { screens.error(R.id.email_text_input_layout) })
        // The reset button still being shown means the success block did not replace the form.
        assertTrue(screens.view(R.id.reset_password_button).isShown)
    }

    @Test
    fun createAccountChecksTheNamesLocallyThenShowsTheBackendsMessageForATakenEmail() {
        val screens = AuthScreens.openAsGuest()
        screens.tap(R.id.create_account_button)
        // A one-letter first name is too short and a digit in the last name breaks the
        // letters-only rule.
        screens.type(R.id.first_name_text_input, "N")
        screens.type(R.id.last_name_text_input, "Saleh2")
        screens.type(R.id.email_text_input, "omar@example.com")
        screens.type(R.id.password_text_input, "nour-pass-9")
        screens.tap(R.id.create_account_button)
        assertEquals("The name is too short.", screens.error(R.id.first_name_text_input_layout))
        assertEquals("Use letters only.", screens.error(R.id.last_name_text_input_layout))

        screens.type(R.id.first_name_text_input, "Nour")
        screens.type(R.id.last_name_text_input, "Saleh")
        screens.tap(R.id.create_account_button)
        // The message is shown as the backend sends it, lowercase start included.
        assertEquals("user with this email already exists.",
            AppLauncher.waitFor { screens.error(R.id.email_text_input_layout) })
        assertFalse(session.isSignedIn())
    }

    @Test
    fun createAccountRejectsALastNameOfHyphensOnly() {
        val screens = AuthScreens.openAsGuest()
        screens.tap(R.id.create_account_button)
        screens.type(R.id.first_name_text_input, "Nour")
        screens.type(R.id.last_name_text_input, "--")
        screens.type(R.id.email_text_input, "nour@example.com")
        screens.type(R.id.password_text_input, "nour-pass-9")
        screens.tap(R.id.create_account_button)
        // No user record with this email reached the backend's store.
        assertFalse(backend.stored("users").any { it["email"] == "nour@example.com" })
        assertEquals("Use letters only.", screens.error(R.id.last_name_text_input_layout))
    }
}
