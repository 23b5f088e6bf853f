/*
 * Drives the app's tips screens under Robolectric the way a user would, using the Ugc helpers.
 * Each test opens a place, event, experience or article from a share link or a push, signs a user
 * in through the rule when the action needs one, and waits for a named fragment with Ugc.screen.
 * It then asserts on the window's texts, the latest toast or the latest dialog. Tests share no
 * state. placeTips and write wrap the two sequences several tests repeat, and write expects the
 * posting screen to be the next fragment shown.
 */
package com.alrotec.presenter.tips

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TipsTest {

    @get:Rule
    val backend = BackendRule()

    /** The place's reviews, through its details screen's "More reviews". */
    private fun placeTips(shareId: String): MainActivity {
        val main = Ugc.place(shareId)
        // Ugc.tap clicks the first shown view that findViewsWithText returns for the label, so the
        // link must be visible on the details screen.
        Ugc.tap(main.window.decorView, "More reviews")
        // Waiting for a TipsFragment whose view exists keeps the callers' view lookups from
        // running against the details screen that is still on top.
        Ugc.screen<Fragment>(main, "TipsFragment")
        return main
    }

    /**
     * Ugc.current reads the primary fragment inside the nav host, and the !! makes a test fail at
     * once when no child fragment is primary.
     */
    private fun root(main: MainActivity): View = Ugc.current(main)!!.requireView()

    @Test
    fun moreReviewsListsThePlacesTipsWithTheirAuthors() {
        // Ugc.texts gathers every text in the window, so each expected string only has to appear
        // somewhere on screen, in any order.
        val texts = Ugc.texts(placeTips("pAnchor01"))
        listOf("Place reviews (3)", "Omar Nasser", "Try the grilled hammour, and ask for a table on the terrace.", "Yousef Karim", "2 people found this useful")
            .forEach { assertTrue("$it in $texts", it in texts) }
    }

    @Test
    fun upVotingATipAddsTheSignedInUsersLike() {
        backend.signIn("sara@example.com", "sara-pass-1")
        val main = placeTips("pAnchor01")
        // Ugc.views returns shown views depth-first in layout order, so index 1 is the second
        // tip's up-vote; one vote on an unliked tip should read as the singular count.
        Ugc.click(Ugc.views(root(main), R.id.tip_up_vote)[1]) // Yousef's tip, liked by nobody
        assertTrue(Ugc.texts(main).toString(), "1 person found this useful" in Ugc.texts(main))
    }

    @Test
    fun deletingMyOwnTipRemovesItHereAndAtTheBackend() {
        backend.signIn("sara@example.com", "sara-pass-1")
        val main = placeTips("pEmber02")
        // The signed-in user's own tip is the first one shown for this place, so its overflow menu
        // offers delete.
        Ugc.views(root(main), R.id.tip_overflow_iv)[0].let(Ugc::click)
        // pickMenuItem calls the latest popup's listener directly and then settles, so the delete
        // request and the list update finish before the toast is read.
        Ugc.pickMenuItem(R.id.menu_item_delete)
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast())
        assertFalse("Sara Haddad" in Ugc.texts(main))
        // Going back reloads the details screen, and the assertion that follows expects it to no
        // longer offer the "More reviews" link once the tip is gone.
        main.onBackPressedDispatcher.onBackPressed()
        Ugc.screen<Fragment>(main, "PlaceDetailsFragment")
        assertFalse(Ugc.texts(main).toString(), "More reviews" in Ugc.texts(main))
    }

    @Test
    fun reportingSomeoneElsesTipAsSpamHidesIt() {
        backend.signIn("sara@example.com", "sara-pass-1")
        val main = placeTips("pAnchor01")
        // performClick skips the tap spacing Ugc.click applies; the popup it opens is the one
        // pickMenuItem reads next.
        Ugc.views(root(main), R.id.tip_overflow_iv)[1].performClick() // Yousef's tip
        Ugc.pickMenuItem(R.id.menu_item_report_spam)
        assertEquals("Reported successfully", ShadowToast.getTextOfLatestToast())
        assertFalse(Ugc.texts(main).toString(), "Yousef Karim" in Ugc.texts(main))
    }

    @Test
    fun theLikesOfATipOpenTheListOfWhoLikedIt() {
        val main = placeTips("pAnchor01")
        // Tapping the helpful count opens the list of users who liked the tip, and no sign-in is
        // needed to see it.
        Ugc.tap(main.window.decorView, "2 people found this useful")
        Ugc.screen<Fragment>(main, "PersonListFragment")
        val texts = Ugc.texts(main)
        listOf("Sara Haddad", "Yousef Karim").forEach { assertTrue("$it in $texts", it in texts) }
    }

    private fun write(main: MainActivity, text: String) {
        // Ugc.screen waits for the posting form, so write can be called straight after the tap
        // that navigates to it.
        val post = Ugc.screen<Fragment>(main, "PostTipFragment").requireView()
        post.findViewById<EditText>(R.id.post_tip_et).setText(text)
        Ugc.click(post.findViewById(R.id.post_tip_btn))
    }

    @Test
    fun writeAReviewOnAPlacePostsItAndTheDetailsCountIt() {
        backend.signIn("sara@example.com", "sara-pass-1")
        val main = Ugc.place("pAnchor01")
        Ugc.tap(main.window.decorView, "Write a review")
        write(main, "Lovely view of the boats at sunset.")
        // Reviews and article comments get different confirmation messages, so each posting test
        // checks its own.
        assertEquals("Your review was posted.", Ugc.dialogMessage())
        // Pressing OK returns to the details screen, whose count should go from 3 seeded reviews
        // plus the new one to "Reviews (4)".
        Ugc.ok()
        Ugc.screen<Fragment>(main, "PlaceDetailsFragment")
        assertTrue(Ugc.texts(main).toString(), "Reviews (4)" in Ugc.texts(main))
    }

    @Test
    fun writeAReviewOnAnEventPostsItToTheEventsTips() {
        backend.signIn("sara@example.com", "sara-pass-1")
        val main = AppLauncher.launch("https://open.example/share/event/eJazz101/")
        Ugc.screen<Fragment>(main, "EventDetailsFragment")
        Ugc.tap(main.window.decorView, "Write a review")
        write(main, "Great sound even at the back.")
        assertEquals("Your review was posted.", Ugc.dialogMessage())
        Ugc.ok()
        Ugc.screen<Fragment>(main, "EventDetailsFragment")
        assertTrue(Ugc.texts(main).toString(), "Reviews (2)" in Ugc.texts(main))
    }

    @Test
    fun postingOnAnExperiencesTipsAddsItToTheList() {
        backend.signIn("sara@example.com", "sara-pass-1")
        // The app is launched first; Ugc.pushed then opens another MainActivity carrying the
        // notification type and a JSON payload in the "serializer" extra.
        AppLauncher.launch()
        // a "your experience tip was liked" notification opens the experience's tips
        val main = Ugc.pushed("experience_tip_upvote", "{\"experience_id\":202,\"tip_id\":509}")
        Ugc.screen<Fragment>(main, "TipsFragment")
        Ugc.tap(main.window.decorView, "Post something")
        write(main, "Bring an apron.")
        assertEquals("Your review was posted.", Ugc.dialogMessage())
        Ugc.ok()
        Ugc.screen<Fragment>(main, "TipsFragment")
        val texts = Ugc.texts(main)
        // Both the new text and an existing tip must be listed, which shows the post was added to
        // the list rather than replacing it.
        listOf("Bring an apron.", "The instructor is patient, great for beginners.").forEach { assertTrue("$it in $texts", it in texts) }
    }

    @Test
    fun writeACommentOnAnArticlePostsItToTheArticlesTips() {
        backend.signIn("sara@example.com", "sara-pass-1")
        val main = AppLauncher.launch("https://open.example/share/article/aBrkf301/")
        val article = Ugc.screen<Fragment>(main, "ArticleFragment")
        // The write action lives in the article toolbar's menu, so it is triggered by item id, and
        // settle lets the navigation to the posting form run.
        val toolbar = article.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.article_tinting_toolbar)
        toolbar.menu.performIdentifierAction(R.id.write_review_article_menu_item, 0)
        AppLauncher.settle()
        write(main, "Add the bakery on Harbor Street!")
        assertEquals("Your comment was posted.", Ugc.dialogMessage())
        Ugc.ok()
        Ugc.screen<Fragment>(main, "ArticleFragment")
        // Articles count comments rather than reviews, so the check is on the comments label.
        assertTrue(Ugc.texts(main).toString(), "2 comments" in Ugc.texts(main))
    }

    @Test
    fun aPersonsTipsAreTabbedByKind() {
        val main = placeTips("pAnchor01")
        Ugc.tap(main.window.decorView, "Omar Nasser")
        val profile = Ugc.screen<Fragment>(main, "PersonProfileFragment")
        // The reviews count on a profile opens the tabbed host of that user's tips grouped by
        // kind.
        Ugc.click(profile.requireView().findViewById(R.id.reviews_count_tv))
        val host = Ugc.screen<Fragment>(main, "PersonTipsHostFragment")
        val texts = Ugc.texts(main)
        listOf("Places", "Events", "Experiences", "Articles", "Morning Roast", "The cardamom latte is the best in town.")
            .forEach { assertTrue("$it in $texts", it in texts) }
        // Setting currentItem to 3 selects the fourth page, and settle lets that page load before
        // its article tip is looked for.
        host.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).currentItem = 3
        AppLauncher.settle()
        assertTrue(Ugc.texts(main).toString(), "You missed the bakery by the harbor!" in Ugc.texts(main))
    }

    @Test
    fun aGuestsReportedExperienceTipStaysHiddenOnTheExperience() {
        // No sign-in here, so the report below is made as a guest.
        val main = AppLauncher.launch("https://open.example/share/experience/xPotr202/")
        // Experiences open in the same details fragment as events.
        Ugc.screen<Fragment>(main, "EventDetailsFragment")
        val tip = "The instructor is patient, great for beginners."
        Ugc.tap(main.window.decorView, tip)
        Ugc.screen<Fragment>(main, "TipsFragment")
        Ugc.views(root(main), R.id.tip_overflow_iv)[0].performClick()
        Ugc.pickMenuItem(R.id.menu_item_report_spam)
        assertEquals("Reported successfully", ShadowToast.getTextOfLatestToast())
        main.onBackPressedDispatcher.onBackPressed() // the details list the experience's tips again
        Ugc.screen<Fragment>(main, "EventDetailsFragment")
        // The reported text must stay off the reloaded details, so hiding it outlives the tips
        // screen it was reported from.
        assertFalse(Ugc.texts(main).toString(), tip in Ugc.texts(main))
    }

    @Test
    fun aPreviewTipsTextOpensTheTipsAtItsPositionAfterTheTipAboveWasReported() {
        backend.signIn("sara@example.com", "sara-pass-1")
        val main = Ugc.place("pAnchor01")
        // Here the overflow buttons are the tip previews on the details screen itself, so
        // root(main) is the details view.
        Ugc.views(root(main), R.id.tip_overflow_iv)[0].performClick() // Omar's tip
        Ugc.pickMenuItem(R.id.menu_item_report_spam)
        assertEquals("Reported successfully", ShadowToast.getTextOfLatestToast())
        // Once the first preview is hidden, the former second tip is the first shown text, so the
        // tips list must open at position 0, counting only the tips still shown.
        Ugc.click(Ugc.views(root(main), R.id.tip_text_tv)[0])
        val tips = Ugc.screen<Fragment>(main, "TipsFragment")
        assertEquals(0, com.alrotec.presenter.tips.list.TipsFragmentArgs.fromBundle(tips.requireArguments()).positionToShow)
    }

    @Test
    fun reportingAPersonWhoseProfileNeverLoadedKeepsTheProfileOpen() {
        backend.signIn("sara@example.com", "sara-pass-1")
        val main = placeTips("pAnchor01")
        // Stopping the server after the tips have loaded makes the profile's own load fail, so the
        // report action runs on a profile that has no data.
        backend.server.stop()
        Ugc.tap(main.window.decorView, "Omar Nasser")
        val profile = Ugc.screen<Fragment>(main, "PersonProfileFragment")
        profile.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
            .performIdentifierAction(R.id.report_person_menu_item, 0)
        AppLauncher.settle()
        // The profile must still be the current fragment, so a failed report neither navigates
        // away nor closes it.
        assertEquals("PersonProfileFragment", Ugc.current(main)?.javaClass?.simpleName)
    }
}
