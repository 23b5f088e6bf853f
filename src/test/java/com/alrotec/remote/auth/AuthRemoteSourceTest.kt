/*
 * Tests AuthRemoteSource together with the user sources it feeds. Every sign-in token should
 * authorise profile calls once saveBearerToken stores it. Wrong input should map to the matching
 * domain exception and keep the server's message, and logout should make the old token fail and
 * force a logout. A rejected sign-in must not trigger ForceLogoutAction. The sources are resolved
 * lazily from the rule inside each test.
 */
package com.alrotec.remote.auth

import android.os.Looper
import com.alrotec.domain.auth.exception.ConnectFacebookException
import com.alrotec.domain.auth.exception.ForgotPasswordEmailException
import com.alrotec.domain.auth.exception.InvalidCredentialsException
import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.general.actions.ForceLogoutAction
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

/** Sign-in (password and Facebook), log-out, password reset and Facebook connect against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthRemoteSourceTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * These are lazy, so each source is looked up on its first use inside a test rather than when
     * the instance is built.
     */
    private val auth by lazy { backend.get<AuthRemoteSource>() }
    private val userLocal by lazy { backend.get<UserInfoLocalSource>() }
    private val user by lazy { backend.get<UserRemoteSource>() }

    @Test
    fun `the token of a password sign-in opens the user's own profile`() {
        val token = auth.signIn("sara@example.com", "sara-pass-1")
        assertTrue(token.accessToken.isNotEmpty() && token.refreshToken.isNotEmpty())

        // The token only takes effect once it is stored locally, so it is saved before getUser is
        // called.
        userLocal.saveBearerToken(token)
        val me = user.getUser()
        // Comparing one pair checks id and email together, and a failure shows both.
        assertEquals(1L to "sara@example.com", me.id to me.email)
    }

    @Test
    fun `a wrong password gives InvalidCredentialsException with the server's description`() {
        val error = assertThrows(InvalidCredentialsException::class.java) { auth.signIn("sara@example.com", "omar-pass-2") }
        // msg carries the server's description of the error unchanged.
        assertEquals("Invalid credentials given.", error.msg)
    }

    @Test
    fun `after logout the old token is refused and the user is forced out`() {
        userLocal.saveBearerToken(auth.signIn("omar@example.com", "omar-pass-2"))
        auth.logout()

        val forceLogout = backend.get<ForceLogoutAction>()
        // The stored token is still the one logout invalidated, so getUser fails with a plain
        // IOException.
        assertThrows(IOException::class.java) { user.getUser() }
        // Idling the main looper runs pending main-thread work before the action's value is read.
        shadowOf(Looper.getMainLooper()).idle()
        // A value of Unit means the forced logout fired.
        assertEquals(Unit, forceLogout.value)
    }

    @Test
    fun `a wrong password does not force a logout`() {
        // A refused sign-in differs from a refused token: even after idling, ForceLogoutAction
        // must stay null.
        assertThrows(InvalidCredentialsException::class.java) { auth.signIn("lina@example.com", "nope") }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(backend.get<ForceLogoutAction>().value)
    }

    @Test
    fun `facebook sign-in takes a known facebook token and refuses an unknown one`() {
        userLocal.saveBearerToken(auth.signInWithFacebookAccessToken("fb-token-lina"))
        assertEquals(3L, user.getUser().id)

        // An unknown Facebook token gives a plain IOException, not a domain exception.
        assertThrows(IOException::class.java) { auth.signInWithFacebookAccessToken("fb-token-unknown") }
    }

    @Test
    fun `connecting facebook links the account, and another user's facebook is refused with its detail`() {
        userLocal.saveBearerToken(auth.signIn("omar@example.com", "omar-pass-2"))
        auth.connectFacebook("fb-token-omar")
        assertTrue(user.getUser().isFacebookUser)

        // This token already belongs to another account, so connecting fails with
        // ConnectFacebookException carrying the server's detail.
        val error = assertThrows(ConnectFacebookException::class.java) { auth.connectFacebook("fb-token-sara") }
        assertEquals("This Facebook account is already connected to another user.", error.msg)
    }

    @Test
    fun `password reset passes for a known e-mail and maps the detail of an unknown one`() {
        // A known address passes when the call returns without throwing.
        auth.forgotPassword("maya@example.com")

        val error = assertThrows(ForgotPasswordEmailException::class.java) { auth.forgotPassword("nobody@example.com") }
        assertEquals("There is no account with this e-mail address.", error.msg)
    }
}
