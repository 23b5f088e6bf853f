package com.alrotec.presenter.auth

import com.alrotec.R
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.presenter.auth.facebook.FacebookSignInActivity
import com.alrotec.presenter.auth.forgot.ForgotPasswordFragment
import com.alrotec.presenter.auth.signin.SignInFragment
import com.alrotec.presenter.profile.guest.GuestScreen
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** One test per job of the auth flow, each reached as a guest from More -> Profile -> Sign in. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    @get:Rule
    val backend = BackendRule()

    private val session get() = backend.get<UserInfoLocalSource>()

    @Test
    fun aGuestWhoChoosesLaterEndsTheFlowCancelledAndStaysAGuest() {
        val screens = AuthScreens.openAsGuest()
        val entry = screens.texts()
        listOf("Continue with Facebook", "Create account", "Sign in", "Later").forEach { assertTrue("$it in $entry", it in entry) }
        screens.tap(R.id.register_later_button)
        assertEquals(RESULT_CANCELED, screens.result())
        screens.returnResult()
        assertFalse(session.isSignedIn())
        assertTrue(screens.mainFragment() is GuestScreen)
    }

    /**
     * The app stores the backend's token; the post-sign-in step (profile, push token) never
     * completes here (the Firebase push token has no Firebase project), so the screen does not
     * reach finishAuth.
     */
    @Test
    fun signingInWithEmailAndPasswordStoresTheUsersToken() {
        val screens = AuthScreens.openAsGuest()
        screens.tap(R.id.sign_in_button)
        assertTrue(screens.current() is SignInFragment)
        screens.type(R.id.email_text_input, "Sara@Example.com")
        screens.type(R.id.password_text_input, "sara-pass-1")
        screens.tap(R.id.sign_in_button)
        assertTrue(AppLauncher.waitFor { session.getBearerToken() }.toString().isNotEmpty())
        assertTrue(session.isSignedIn())
    }

    @Test
    fun forgotPasswordSendsTheResetMailAndShowsTheSuccessBlock() {
        val screens = AuthScreens.openAsGuest()
        screens.tap(R.id.sign_in_button)
        screens.tap(R.id.forgot_password_button)
        assertTrue(screens.current() is ForgotPasswordFragment)
        screens.type(R.id.email_text_input, "omar@example.com")
        screens.tap(R.id.reset_password_button)
        val texts = screens.texts()
        assertTrue("$texts", "Check your email for a link to reset your password." in texts)
        screens.tap(R.id.back_to_login_button)
        assertTrue(screens.current() is SignInFragment)
        assertFalse(session.isSignedIn())
    }

    /** As with sign-in, the push-token step never completes here, so the photo step is not reached. */
    @Test
    fun creatingAnAccountCreatesAndSignsInTheNewUser() {
        val screens = AuthScreens.openAsGuest()
        screens.tap(R.id.create_account_button)
        screens.type(R.id.first_name_text_input, "Nour")
        screens.type(R.id.last_name_text_input, "Saleh")
        screens.type(R.id.email_text_input, "Nour@Example.com")
        screens.type(R.id.password_text_input, "nour-pass-9")
        screens.tap(R.id.create_account_button)
        val user = AppLauncher.waitFor { session.getUserInfo() }
        assertEquals(listOf("Nour", "Saleh", "nour@example.com"), listOf(user.firstName, user.lastName, user.email))
        assertTrue(session.isSignedIn())
    }

    @Test
    fun theFacebookChoiceEndsCancelledWithTheCancelMessageAndNobodySignedIn() {
        val screens = AuthScreens.openAsGuest()
        screens.tap(R.id.sign_facebook_button)
        val facebookIntent = shadowOf(screens.auth).nextStartedActivity
        assertEquals(FacebookSignInActivity::class.java.name, facebookIntent.component?.className)
        val facebook = Robolectric.buildActivity(FacebookSignInActivity::class.java, facebookIntent).setup().get()
        AppLauncher.settle()
        assertTrue(facebook.isFinishing)
        assertEquals(RESULT_CANCELED, shadowOf(facebook).resultCode)
        shadowOf(screens.auth).receiveResult(facebookIntent, shadowOf(facebook).resultCode, null)
        AppLauncher.settle()
        assertEquals("Facebook sign-in was canceled.", ShadowToast.getTextOfLatestToast())
        assertFalse(screens.auth.isFinishing)
        assertFalse(session.isSignedIn())
    }
}
