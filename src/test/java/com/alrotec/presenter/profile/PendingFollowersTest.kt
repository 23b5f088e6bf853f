/*
 * Robolectric tests of how a private account handles pending follow requests. openLinasRequests
 * signs in as that account and goes profile, then followers count, then the follow-request row,
 * into the pending list. Each test then taps accept or reject on one requester's row. Outcomes are
 * checked against the backend itself, through its person remote source and its stored follows
 * rows, not only on screen.
 */
package com.alrotec.presenter.profile

import android.view.View
import com.alrotec.R
import com.alrotec.presenter.profile.pending.PendingFollowersFragment
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.alrotec.presenter.event.EventScreens
import com.alrotec.domain.person.source.PersonRemoteSource
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PendingFollowersTest {

    @get:Rule
    val backend = BackendRule()

    /** Lina (private) -> profile -> followers -> her pending follow requests. */
    private fun openLinasRequests(): com.alrotec.presenter.MainActivity {
        backend.signIn("lina@example.com", "lina-pass-3")
        val main = AppLauncher.launch()
        Social.openProfile(main)
        Social.waitText(main, "Lina Farouk")
        Social.tap(AppLauncher.waitFor { main.findViewById<View>(R.id.followers_count_tv) })
        // The request count view sits inside a list row, so rowOf climbs to the RecyclerView's
        // direct child and taps the whole row.
        Social.tap(Social.rowOf(AppLauncher.waitFor { main.findViewById<View>(R.id.follow_request_row_count) }))
        Social.screen<PendingFollowersFragment>(main)
        return main
    }

    @Test
    fun aPrivateUserAcceptsAFollowRequestAndTheRequesterBecomesAFollower() {
        val main = openLinasRequests()
        Social.tap(Social.row(main, "Sara Haddad").findViewById<View>(R.id.pending_request_accept_view))
        // Reads followers straight from the backend's person source. Sorting makes the comparison
        // independent of the order the backend returns.
        val followers = backend.get<PersonRemoteSource>().getFollowers(3, 1, 50).list.map { it.firstName }
        assertEquals(listOf("Maya", "Sara"), followers.sorted())
    }

    @Test
    fun rejectingAFollowRequestRemovesItAndAddsNoFollower() {
        val main = openLinasRequests()
        Social.tap(Social.row(main, "Sara Haddad").findViewById<View>(R.id.pending_request_reject_view))
        // Waits until the rejected requester is gone while another request is still listed. This
        // proves the list refreshed rather than merely emptied.
        AppLauncher.waitFor { Social.texts(main).takeIf { t -> "Sara Haddad" !in t && "Omar Nasser" in t } }
        val followers = backend.get<PersonRemoteSource>().getFollowers(3, 1, 50).list.map { it.firstName }
        assertEquals(listOf("Maya"), followers)
        // No follows row from user id 1 to id 3 may remain, whatever its status; ids are widened
        // to Long because stored values are generic Numbers.
        assertTrue(backend.stored("follows").none { (it["user"] as Number).toLong() == 1L && (it["followed"] as Number).toLong() == 3L })
    }
}
