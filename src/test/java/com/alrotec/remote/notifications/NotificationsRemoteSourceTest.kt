/*
 * Checks what postPushToken stores in the backend's devices collection, read back through
 * backend.stored, both before and after sign-in. It also checks how a refused token is reported to
 * the caller.
 */
package com.alrotec.remote.notifications

import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.notifications.source.NotificationsRemoteSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The push token sent to POST /devices/. */
@RunWith(RobolectricTestRunner::class)
class NotificationsRemoteSourceTest {

    @get:Rule
    val backend = BackendRule()

    private val notifications by lazy { backend.get<NotificationsRemoteSource>() }


    /**
     * Picks the stored fields in a fixed order so that one list comparison covers them all. The os
     * field is expected as 1.
     */
    private fun Map<String, Any?>.sent() = listOf(get("token"), get("language"), get("version"), get("os"), get("user"))

    @Test
    fun `the token goes with language, version and os 1, tied to the user once signed in`() {
        // A guest post stores user null. Posting the same token again after sign-in still leaves a
        // single device record, now holding the new language, the new version and user 1, so the
        // record is updated rather than duplicated.
        notifications.postPushToken("push-token-1", "2.4.0", "en")
        assertEquals(listOf("push-token-1", "en", "2.4.0", 1L, null), backend.stored("devices").single().sent())

        backend.get<UserInfoLocalSource>().saveBearerToken(backend.get<AuthRemoteSource>().signIn("sara@example.com", "sara-pass-1"))
        notifications.postPushToken("push-token-1", "2.5.0", "ar")
        assertEquals(listOf("push-token-1", "ar", "2.5.0", 1L, 1L), backend.stored("devices").single().sent())
    }

    @Test
    fun `a refused token is reported as a RuntimeException`() {
        // A blank token is refused and surfaces as a plain RuntimeException with this fixed
        // message.
        val error = assertThrows(RuntimeException::class.java) { notifications.postPushToken(" ", "2.4.0", "en") }
        assertEquals("error during push token update", error.message)
    }
}
