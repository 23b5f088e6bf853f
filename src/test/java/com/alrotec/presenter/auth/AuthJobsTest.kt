/*
 * Follows each job of the auth flow from start to finish, starting as a guest through
 * AuthScreens.openAsGuest, which gives a handle on the main and auth activities. Tests tap and
 * type through that handle, read the auth activity's result code, and then returnResult hands it
 * to the main activity, after which the profile tab should show the guest or the user screen. The
 * session property reads the app's local user store from the backend rule to check sign-in state.
 * Sign up is shared by two tests through createNoursAccount.
 */
package com.alrotec.presenter.auth

import android.app.Activity
import android.widget.ImageView
import com.alrotec.R
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import com.alrotec.presenter.auth.addphoto.AddPhotoFragment
import com.alrotec.presenter.general.photo.PhotoSelectorActivity
import com.alrotec.presenter.auth.facebook.FacebookSignInActivity
import com.alrotec.presenter.auth.forgot.ForgotPasswordFragment
import com.alrotec.presenter.auth.signin.SignInFragment
import com.alrotec.presenter.profile.guest.GuestScreen
import com.alrotec.presenter.profile.user.UserProfileFragment
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

    /**
     * A getter, so each use looks the store up from the rule again.
     */
    private val session get() = backend.get<UserInfoLocalSource>()

    @Test
    fun aGuestWhoChoosesLaterEndsTheFlowCancelledAndStaysAGuest() {
        val screens = AuthScreens.openAsGuest()
        val entry = screens.texts()
        listOf("Continue with Facebook", "Create account", "Sign in", "Later").forEach { assertTrue("$it in $entry", it in entry) }
        screens.tap(R.id.register_later_button)
        // Choosing later ends the auth activity with a cancelled result and leaves nobody signed
        // in.
        assertEquals(RESULT_CANCELED, screens.result())
        screens.returnResult()
        assertFalse(session.isSignedIn())
        assertTrue(screens.mainFragment() is GuestScreen)
    }

    /** From a guest's More -> Profile -> Sign in to the signed-in user's profile, through AuthActivity's result. */
    @Test
    fun signingInWithEmailAndPasswordReturnsToTheSignedInUsersProfile() {
        val screens = AuthScreens.openAsGuest()
        screens.tap(R.id.sign_in_button)
        assertTrue(screens.current() is SignInFragment)
        // The email is typed in mixed case and still signs in with the stored account.
        screens.type(R.id.email_text_input, "Sara@Example.com")
        screens.type(R.id.password_text_input, "sara-pass-1")
        screens.tap(R.id.sign_in_button)
        // The result is checked before returnResult passes it on to the main activity.
        assertEquals(Activity.RESULT_OK, screens.result())
        assertTrue(session.isSignedIn())
        screens.returnResult()
        AppLauncher.screen<UserProfileFragment>(screens.main)
        // Waits until the profile view shows the signed-in user's full name.
        AppLauncher.waitFor { "Sara Haddad".takeIf { it in AppLauncher.texts(screens.mainFragment().requireView()) } }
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
        // The success block is found by its text among all shown texts.
        assertTrue("$texts", "Check your email for a link to reset your password." in texts)
        screens.tap(R.id.back_to_login_button)
        // Back to login returns to sign in, still signed out.
        assertTrue(screens.current() is SignInFragment)
        assertFalse(session.isSignedIn())
    }

    /**
     * Fills every sign-up field with valid values and submits; the email is typed in mixed case.
     */
    private fun createNoursAccount(screens: AuthScreens) {
        screens.tap(R.id.create_account_button)
        screens.type(R.id.first_name_text_input, "Nour")
        screens.type(R.id.last_name_text_input, "Saleh")
        screens.type(R.id.email_text_input, "Nour@Example.com")
        screens.type(R.id.password_text_input, "nour-pass-9")
        screens.tap(R.id.create_account_button)
    }

    @Test
    fun creatingAnAccountSignsInTheNewUserAndSkippingThePhotoShowsTheirProfile() {
        val screens = AuthScreens.openAsGuest()
        createNoursAccount(screens)
        val user = AppLauncher.waitFor { session.getUserInfo() }
        // The stored email is lowercased from the typed one.
        assertEquals(listOf("Nour", "Saleh", "nour@example.com"), listOf(user.firstName, user.lastName, user.email))
        assertTrue(session.isSignedIn())
        AppLauncher.waitFor { screens.current() as? AddPhotoFragment }
        screens.tap(R.id.add_photo_skip_btn)
        assertEquals(Activity.RESULT_OK, screens.result())
        screens.returnResult()
        AppLauncher.screen<UserProfileFragment>(screens.main)
        AppLauncher.waitFor { "Nour Saleh".takeIf { it in AppLauncher.texts(screens.mainFragment().requireView()) } }
    }

    @Test
    fun aPhotoPickedAfterSignUpIsUploadedAsTheUsersPhoto() {
        val screens = AuthScreens.openAsGuest()
        createNoursAccount(screens)
        AppLauncher.waitFor { screens.current() as? AddPhotoFragment }
        // before a photo is picked: its picture to tap, Skip and no done button
        assertFalse(screens.view(R.id.add_photo_add_done_btn).isShown)
        assertTrue(screens.view(R.id.add_photo_skip_btn).isShown)
        assertNotNull((screens.view(R.id.add_photo_iv) as ImageView).drawable)
        assertNotNull((screens.view(R.id.add_photo_hint_iv) as ImageView).drawable)
        screens.tap(R.id.add_photo_iv)
        // Tapping the photo starts the photo selector for a result, and the shadow records that
        // intent.
        val pick = shadowOf(screens.auth).nextStartedActivityForResult
        assertEquals(PhotoSelectorActivity::class.java.name, pick.intent.component?.className)
        // Delivers the data AppLauncher.pickPhoto builds for that intent as if the selector had
        // returned it.
        shadowOf(screens.auth).receiveResult(pick.intent, Activity.RESULT_OK, AppLauncher.pickPhoto(pick.intent))
        AppLauncher.settle()
        screens.tap(R.id.add_photo_add_done_btn)
        assertEquals(Activity.RESULT_OK, screens.result())
        // The upload succeeded when the backend's user record now has an image path under the
        // users' media folder.
        assertTrue(backend.get<UserRemoteSource>().user.image.orEmpty().contains("/media/users/"))
    }

    @Test
    fun theFacebookChoiceEndsCancelledWithTheCancelMessageAndNobodySignedIn() {
        val screens = AuthScreens.openAsGuest()
        screens.tap(R.id.sign_facebook_button)
        val facebookIntent = shadowOf(screens.auth).nextStartedActivity
        assertEquals(FacebookSignInActivity::class.java.name, facebookIntent.component?.className)
        // Builds the sign-in activity from the recorded intent; setup runs its lifecycle up to
        // resumed.
        val facebook = Robolectric.buildActivity(FacebookSignInActivity::class.java, facebookIntent).setup().get()
        AppLauncher.settle()
        assertTrue(facebook.isFinishing)
        assertEquals(RESULT_CANCELED, shadowOf(facebook).resultCode)
        // Feeds that activity's result code back to the auth activity with no data.
        shadowOf(screens.auth).receiveResult(facebookIntent, shadowOf(facebook).resultCode, null)
        AppLauncher.settle()
        assertEquals("Facebook sign-in was canceled.", ShadowToast.getTextOfLatestToast())
        // A cancelled social sign-in shows a toast and keeps the auth activity open with nobody
        // signed in.
        assertFalse(screens.auth.isFinishing)
        assertFalse(session.isSignedIn())
    }
}
