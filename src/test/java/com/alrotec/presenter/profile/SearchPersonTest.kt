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
        Social.signIn(backend, "sara@example.com", "sara-pass-1")
        val main = AppLauncher.launch()
        Social.tab(main, R.id.feed_menu_item)
        Social.tap(AppLauncher.waitFor { main.findViewById<View>(R.id.feed_find_friends_btn)?.takeIf { it.isShown } })
        Social.tap(AppLauncher.waitFor { main.findViewById<View>(R.id.connections_fake_search_view) })
        Social.screen<SearchPersonFragment>(main)
        main.findViewById<SearchView>(R.id.search_person_search_view).setText("Maya")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val texts = Social.waitText(main, "Maya Rahman")
        assertFalse(texts.toString(), "Omar Nasser" in texts)
    }
}
