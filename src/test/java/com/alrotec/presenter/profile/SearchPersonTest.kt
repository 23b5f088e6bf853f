/*
 * Robolectric tests of the people search reached from the feed. Each test signs in, opens the feed
 * tab, taps find friends and then the search field, types a name, and runs two seconds of
 * main-looper time so the query is sent. The first test checks that only matching names are
 * listed. The second taps the follow-request button inside a result row and confirms the dialog.
 * It then checks both the row's pending button and the backend's stored follows row.
 */
package com.alrotec.presenter.profile

import android.view.View
import com.alrotec.R
import com.alrotec.presenter.general.widget.SearchView
import com.alrotec.presenter.settings.search.SearchPersonFragment
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchPersonTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun findFriendsInTheFeedLeadsToAPeopleSearchByName() {
        backend.signIn("sara@example.com", "sara-pass-1")
        val main = AppLauncher.launch()
        Social.tab(main, R.id.feed_menu_item)
        // takeIf isShown keeps waiting while the button exists but is still hidden.
        Social.tap(AppLauncher.waitFor { main.findViewById<View>(R.id.feed_find_friends_btn)?.takeIf { it.isShown } })
        Social.tap(AppLauncher.waitFor { main.findViewById<View>(R.id.connections_fake_search_view) })
        Social.screen<SearchPersonFragment>(main)
        main.findViewById<SearchView>(R.id.search_person_search_view).setText("Maya")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val texts = Social.waitText(main, "Maya Rahman")
        // A non-matching person must be absent, so the list really is filtered by the typed name.
        assertFalse(texts.toString(), "Omar Nasser" in texts)
    }

    @Test
    fun aRequestToFollowAPrivateUserFromTheResultsIsConfirmedAndStored() {
        backend.signIn("yousef@example.com", "yousef-pass-4")
        val main = AppLauncher.launch()
        Social.tab(main, R.id.feed_menu_item)
        Social.tap(AppLauncher.waitFor { main.findViewById<View>(R.id.feed_find_friends_btn)?.takeIf { it.isShown } })
        Social.tap(AppLauncher.waitFor { main.findViewById<View>(R.id.connections_fake_search_view) })
        Social.screen<SearchPersonFragment>(main)
        main.findViewById<SearchView>(R.id.search_person_search_view).setText("Lina")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Social.tap(Social.row(main, "Lina Farouk").findViewById<View>(R.id.persons_action_request_following_btn))
        Social.confirm()
        // The pending button showing in that same row means the row was rebound after the request.
        AppLauncher.waitFor { Social.row(main, "Lina Farouk").findViewById<View>(R.id.persons_action_request_pending_btn)?.takeIf { it.isShown } }
        val stored = backend.stored("follows")
            .filter { (it["user"] as Number).toLong() == 4L && (it["followed"] as Number).toLong() == 3L }.map { it["status"] }
        org.junit.Assert.assertEquals(listOf("pending"), stored)
    }
}
