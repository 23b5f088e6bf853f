/*
 * Covers a place's photo gallery, the full-screen viewer and the single-photo screen reached from
 * notifications. gallery opens a place by share id and taps "More photos", grid reads the
 * gallery's RecyclerView, and viewer taps one grid child and waits for PhotosViewerFragment. root
 * reads whichever fragment is current, so views are looked up afresh after each navigation. Tests
 * then upload, like, report and delete photos, follow the viewer's menu to events and experiences,
 * and check that the menu matches the page in view.
 */
package com.alrotec.presenter.photo

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.tips.Ugc
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhotosTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * The !! throws if no fragment is current; callers use it after waiting for a screen.
     */
    private fun root(main: MainActivity): View = Ugc.current(main)!!.requireView()

    /** The place's photo gallery, through its details screen's "More photos". */
    private fun gallery(shareId: String): MainActivity {
        val main = Ugc.place(shareId)
        Ugc.tap(main.window.decorView, "More photos")
        Ugc.screen<Fragment>(main, "PhotoGalleryFragment")
        return main
    }

    /**
     * Read from the current fragment's view, so after leaving the viewer it finds the gallery's
     * grid again.
     */
    private fun grid(main: MainActivity) = root(main).findViewById<RecyclerView>(R.id.photos_gallery_recycler_view)

    /** Opens the [index]th photo of the gallery in the full-screen viewer. */
    private fun viewer(main: MainActivity, index: Int): MainActivity {
        // index picks a laid-out child of the grid, so it must be below the grid's childCount.
        Ugc.click(grid(main).getChildAt(index))
        Ugc.screen<Fragment>(main, "PhotosViewerFragment")
        return main
    }

    @Test
    fun morePhotosShowsThePlacesPhotos() {
        val main = gallery("pAnchor01")
        assertTrue(Ugc.texts(main).toString(), "Photos (2)" in Ugc.texts(main))
        // The header count and the number of grid children both read 2 for this place.
        assertEquals(2, grid(main).childCount)
    }

    @Test
    fun addingAPhotoToTheGalleryUploadsThePickedImage() {
        backend.signIn("sara@example.com", "sara-pass-1")
        val main = gallery("pAnchor01")
        Ugc.click(root(main).findViewById(R.id.photos_gallery_fab))
        // The gallery button starts a picker for result; pickPhoto builds the data that picker
        // would return.
        val pick = shadowOf(main).nextStartedActivityForResult
        val picked = AppLauncher.pickPhoto(pick.intent)
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, picked)
        AppLauncher.settle()
        // The success dialog is dismissed before the grid is checked, which must then hold a third
        // photo.
        assertEquals("Your photo was posted.", Ugc.dialogMessage())
        Ugc.ok()
        assertEquals(3, grid(main).childCount)
    }


    @Test
    fun tappingAPhotoOpensTheViewerOnItWithItsAuthorAndLikes() {
        val texts = Ugc.texts(viewer(gallery("pAnchor01"), 0))
        // The first photo's author and its two likes are shown.
        listOf("Omar Nasser", "2 likes").forEach { assertTrue("$it in $texts", it in texts) }
    }

    @Test
    fun upVotingInTheViewerAddsALike() {
        backend.signIn("sara@example.com", "sara-pass-1")
        val main = viewer(gallery("pAnchor01"), 1)
        // The signed-in user's up vote on the second photo must make it read "1 like", in the
        // singular.
        assertTrue(Ugc.texts(main).toString(), "Yousef Karim" in Ugc.texts(main))
        Ugc.click(root(main).findViewById(R.id.photos_viewer_up_vote))
        assertTrue(Ugc.texts(main).toString(), "1 like" in Ugc.texts(main))
    }

    @Test
    fun reportingAPhotoInTheViewer() {
        backend.signIn("sara@example.com", "sara-pass-1")
        val main = viewer(gallery("pAnchor01"), 0)
        Ugc.click(root(main).findViewById(R.id.overflow_menu_btn))
        Ugc.pickMenuItem(R.id.menu_item_report_inappropriate)
        assertEquals("Reported successfully", ShadowToast.getTextOfLatestToast())
        // After reporting, the first text is the second photo's author, so the reported photo is
        // no longer the first one shown.
        assertEquals(listOf("Yousef Karim"), Ugc.texts(main).take(1))
    }

    @Test
    fun deletingMyOnlyPhotoInTheViewerLeavesTheViewer() {
        backend.signIn("sara@example.com", "sara-pass-1")
        // This place has only one photo, the signed-in user's own, so deleting it leaves the
        // viewer and empties the gallery.
        val main = viewer(gallery("pRoast04"), 0)
        Ugc.click(root(main).findViewById(R.id.overflow_menu_btn))
        Ugc.pickMenuItem(R.id.menu_item_delete)
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast())
        Ugc.screen<Fragment>(main, "PhotoGalleryFragment")
        assertEquals(0, grid(main).childCount)
    }

    @Test
    fun theLikesOfAPhotoOpenWhoLikedIt() {
        val main = viewer(gallery("pAnchor01"), 0)
        Ugc.click(root(main).findViewById(R.id.photos_viewer_people_likes))
        Ugc.screen<Fragment>(main, "PersonListFragment")
        val texts = Ugc.texts(main)
        // Both likers of the first photo must be listed.
        listOf("Maya Rahman", "Sara Haddad").forEach { assertTrue("$it in $texts", it in texts) }
    }

    @Test
    fun aPersonsPhotosAreTabbedAndTheViewerGoesToTheEventOfAPhoto() {
        val main = Ugc.place("pAnchor01")
        Ugc.tap(main.window.decorView, "More reviews")
        Ugc.screen<Fragment>(main, "TipsFragment")
        Ugc.tap(main.window.decorView, "Omar Nasser")
        val profile = Ugc.screen<Fragment>(main, "PersonProfileFragment")
        Ugc.click(profile.requireView().findViewById(R.id.photos_count_tv))
        val host = Ugc.screen<Fragment>(main, "PersonPhotosHostFragment")
        // The tab labels are the first four texts, in this order.
        assertEquals(listOf("Photos", "Events", "Experiences", "Places"), Ugc.texts(main).take(4))
        // The first child fragment is the Events page; its first photo must lead to the event
        // checked below.
        val page = host.childFragmentManager.fragments.first() // the Events tab
        Ugc.click(page.requireView().findViewById<RecyclerView>(R.id.person_photos_recycler_view).getChildAt(0))
        Ugc.screen<Fragment>(main, "PhotosViewerFragment")
        val texts = Ugc.texts(main)
        listOf("Omar Nasser", "Street Food Festival").forEach { assertTrue("$it in $texts", it in texts) }
        Ugc.click(root(main).findViewById(R.id.overflow_menu_btn))
        // Show event on this photo must open its event's details.
        Ugc.pickMenuItem(R.id.menu_item_show_event)
        Ugc.screen<Fragment>(main, "EventDetailsFragment")
        assertTrue(Ugc.texts(main).toString(), "Street Food Festival" in Ugc.texts(main))
    }

    @Test
    fun aPhotoLikeNotificationOpensTheSinglePhoto() {
        AppLauncher.launch()
        // A photo_upvote notification for photo 601 at place 1 must show the place's name, the
        // author and two likes.
        val main = Ugc.pushed("photo_upvote", "{\"place_id\":1,\"photo_id\":601}")
        Ugc.screen<Fragment>(main, "SinglePhotoFragment")
        val texts = Ugc.texts(main)
        listOf("Blue Anchor Fish House", "Omar Nasser", "2 likes").forEach { assertTrue("$it in $texts", it in texts) }
    }

    @Test
    fun showExperienceInTheViewerAndOnASinglePhotoOpensTheExperience() {
        AppLauncher.launch()
        val main = Ugc.pushed("new_follower", "{\"user_id\":5}")
        Ugc.click(Ugc.screen<Fragment>(main, "PersonProfileFragment").requireView().findViewById(R.id.photos_count_tv))
        val host = Ugc.screen<Fragment>(main, "PersonPhotosHostFragment")
        // The Experiences tab is selected first so its page, index 1 among the child fragments,
        // has a view.
        Ugc.tap(main.window.decorView, "Experiences")
        val page = host.childFragmentManager.fragments[1] // the Experiences tab
        Ugc.click(page.requireView().findViewById<RecyclerView>(R.id.person_photos_recycler_view).getChildAt(0))
        Ugc.screen<Fragment>(main, "PhotosViewerFragment")
        Ugc.click(root(main).findViewById(R.id.overflow_menu_btn))
        Ugc.pickMenuItem(R.id.menu_item_show_event)
        Ugc.screen<Fragment>(main, "EventDetailsFragment")
        assertTrue(Ugc.texts(main).toString(), "Pottery Workshop" in Ugc.texts(main))
        // The same item through a single-photo notification: a photo of experience 202 must show
        // Pottery Workshop through the single photo's own overflow menu.
        val single = Ugc.pushed("experience_photo_upvote", "{\"experience_id\":202,\"photo_id\":607}")
        Ugc.screen<Fragment>(single, "SinglePhotoFragment")
        Ugc.click(root(single).findViewById(R.id.single_photo_overflow_menu_btn))
        Ugc.pickMenuItem(R.id.menu_item_show_event)
        Ugc.screen<Fragment>(single, "EventDetailsFragment")
        assertTrue(Ugc.texts(single).toString(), "Pottery Workshop" in Ugc.texts(single))
    }

    @Test
    fun aSignedInUserSeesAPhotoTheyHaveNotVotedOnAndBacksOutOfADeletedOne() {
        backend.signIn("sara@example.com", "sara-pass-1")
        AppLauncher.launch()
        val own = Ugc.pushed("photo_upvote", "{\"place_id\":4,\"photo_id\":604}")
        Ugc.screen<Fragment>(own, "SinglePhotoFragment")
        // The user's own photo, 604 at place 4, must show "1 like".
        assertTrue(Ugc.texts(own).toString(), "1 like" in Ugc.texts(own))
        // Photo 699 must show the deleted notice; back then must land on the place's details.
        val deleted = Ugc.pushed("photo_upvote", "{\"place_id\":1,\"photo_id\":699}")
        Ugc.screen<Fragment>(deleted, "SinglePhotoFragment")
        assertTrue(Ugc.texts(deleted).toString(), "This photo was deleted." in Ugc.texts(deleted))
        deleted.onBackPressedDispatcher.onBackPressed()
        Ugc.screen<Fragment>(deleted, "PlaceDetailsFragment")
    }

    @Test
    fun theViewerMenuIsTheOneOfThePhotoShownNow() {
        backend.signIn("omar@example.com", "omar-pass-2")
        // The signed-in author sees delete on the first photo, which is their own.
        val main = viewer(gallery("pAnchor01"), 0) // Omar's photo
        Ugc.click(root(main).findViewById(R.id.overflow_menu_btn))
        assertNotNull(ShadowPopupMenu.getLatestPopupMenu().menu.findItem(R.id.menu_item_delete))
        // Pages in code rather than by swipe; the menu reopened afterwards must belong to the page
        // now shown, so delete is gone and report is offered.
        root(main).findViewById<ViewPager2>(R.id.photos_viewer_viewpager).currentItem = 1 // Yousef's
        AppLauncher.settle()
        assertTrue(Ugc.texts(main).toString(), "Yousef Karim" in Ugc.texts(main))
        Ugc.click(root(main).findViewById(R.id.overflow_menu_btn))
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        assertNull(menu.findItem(R.id.menu_item_delete))
        assertNotNull(menu.findItem(R.id.menu_item_report_inappropriate))
    }
}
