/*
 * Checks the feed tab for a signed-in follower and for a guest. It covers a friend's post with its
 * like count, an upvote that is stored and then taken back, a spam report that removes the post,
 * and a sign-in prompt for guests. openFeed signs in before launching, opens the feed tab and
 * waits for FeedFragment through the Social helpers. The post is found by its text through
 * Social.row. Stored votes are checked by launching a second activity and reading the counts it
 * shows.
 */
package com.alrotec.presenter.feed

import android.view.View
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.profile.Social
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedTest {

    @get:Rule
    val backend = BackendRule()

    // the newest post in the feed of Omar's followers (Yousef among them) is Omar's photo
    private val omarsPhoto = "added a photo of Street Food Festival"

    /**
     * signIn comes before launch, so the app starts with that account. The tab is then switched
     * and the feed screen awaited before any row lookup.
     */
    private fun openFeed(): MainActivity {
        backend.signIn("yousef@example.com", "yousef-pass-4")
        val main = AppLauncher.launch()
        Social.tab(main, R.id.feed_menu_item)
        Social.screen<FeedFragment>(main)
        return main
    }

    @Test
    fun theFeedTabShowsWhatFriendsPostedAndAnUpvoteIsStored() {
        val main = openFeed()
        val row = Social.row(main, omarsPhoto)
        // The row must name the author and show the single like it starts with. The failure
        // message lists every text on screen.
        assertTrue(Social.texts(main).toString(), "Omar Nasser" in AppLauncher.texts(row) && "1 like" in AppLauncher.texts(row))
        Social.tap(row.findViewById<View>(R.id.feed_item_up_vote))
        // started again, the feed reads the stored vote back
        val again = AppLauncher.launch()
        Social.tab(again, R.id.feed_menu_item)
        Social.waitText(again, "2 likes")
    }

    @Test
    fun tappingTheUpvoteAgainTakesTheVoteBack() {
        val main = openFeed()
        val vote = Social.row(main, omarsPhoto).findViewById<View>(R.id.feed_item_up_vote)
        Social.tap(vote)
        Social.waitText(main, "2 likes")
        // The same vote view is tapped a second time. The count must go back from 2 to 1 and stay
        // at 1 after a new launch.
        Social.tap(vote)
        Social.waitText(main, "1 like")
        val again = AppLauncher.launch()
        Social.tab(again, R.id.feed_menu_item)
        assertTrue("1 like" in AppLauncher.texts(Social.row(again, omarsPhoto)))
    }

    @Test
    fun reportingAFeedItemAsSpamRemovesIt() {
        val main = openFeed()
        Social.tap(Social.row(main, omarsPhoto).findViewById<View>(R.id.feed_item_menu_overflow_iv))
        Social.popupPick(R.id.menu_item_report_spam)
        Social.explain(main, "no $omarsPhoto") {
            // Passes once no text on screen contains the post's text.
            AppLauncher.waitFor { Social.texts(main).takeIf { t -> t.none { it.contains(omarsPhoto) } } }
        }
    }

    @Test
    fun aGuestIsAskedToSignInToUpvote() {
        val main = AppLauncher.launch()
        Social.tab(main, R.id.feed_menu_item)
        Social.tap(Social.row(main, omarsPhoto).findViewById<View>(R.id.feed_item_up_vote))
        // For a guest the upvote only has to bring up a showing dialog. Its text is not read.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
