/*
 * Runs each place-details task end to end under Robolectric against the data held by BackendRule.
 * Each test either signs in through the rule or stays a guest, opens a place with Ugc.place, and
 * acts on real views, toolbar menu items and dialogs. It then checks both what the screen shows
 * (toasts, dialog texts, button labels) and the rows the backend stored. The helpers work
 * together: root resolves the current fragment's view, menu fires a toolbar item and settles, and
 * mine narrows a stored collection to user 1's rows. Touches are built as down/up pairs at a
 * chosen fraction of a view's width.
 */
package com.alrotec.presenter.places

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.tips.Ugc
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The place-details jobs a signed-in user does, each from a shared place link: check in, rate, report, photo, list, questions; and a guest's visit. */
@RunWith(RobolectricTestRunner::class)
class PlaceDetailsJobsTest {

    @get:Rule
    val backend = BackendRule()

    /** Sara (user 1) on Blue Anchor Fish House (place 1). */
    private fun saraOnBlueAnchor(): MainActivity {
        // Signs in before the place is opened, so the details screen is built for user 1 rather
        // than for a guest.
        backend.signIn("sara@example.com", "sara-pass-1")
        return Ugc.place("pAnchor01")
    }

    /**
     * Both !! and requireView throw when no fragment is current or its view is not created yet, so
     * a screen that failed to open stops the test here rather than later.
     */
    private fun root(main: MainActivity): View = Ugc.current(main)!!.requireView()

    /**
     * performIdentifierAction runs the item's handler as a tap on that menu entry would, with no
     * flags (0).
     */
    private fun menu(main: MainActivity, item: Int) {
        root(main).findViewById<Toolbar>(R.id.place_details_tinting_toolbar).menu.performIdentifierAction(item, 0)
        // Settling lets the dialog or screen that the handler opens appear before the caller
        // inspects it.
        AppLauncher.settle()
    }


    /**
     * Widens the "user" value through Number to Long so Int and Long ids both match 1L; a row
     * whose "user" is null fails the cast and throws.
     */
    private fun mine(name: String) = backend.stored(name).filter { (it["user"] as Number).toLong() == 1L }

    @Test
    fun checkingInAndUndoingItInTheConfirmDialog() {
        val main = saraOnBlueAnchor()
        // The loading button is a container, and its first child is the tappable button whose
        // label the test reads again after each tap.
        val checkIn = root(main).findViewById<ViewGroup>(R.id.place_check_in_loading_btn).getChildAt(0) // its button
        // Passing the texts as the message shows the label that was actually found when the
        // assertion fails.
        assertTrue(AppLauncher.texts(checkIn).toString(), "Check in" in AppLauncher.texts(checkIn))
        Ugc.click(checkIn)
        assertEquals("Checked in", ShadowToast.getTextOfLatestToast())
        // A check-in counts only if it belongs to place 1 and is still active.
        assertTrue(mine("checkins").any { (it["parent"] as Number).toLong() == 1L && it["active"] == true })
        assertTrue(AppLauncher.texts(checkIn).toString(), "Checked in" in AppLauncher.texts(checkIn))
        // A second tap on a checked-in button asks for confirmation instead of removing the
        // check-in at once.
        Ugc.click(checkIn)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Remove your check-in at Blue Anchor Fish House?", dialog.findViewById<TextView>(R.id.delete_check_in_confirm_msg_tv)!!.text.toString())
        Ugc.ok()
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast())
        // After confirming, no row for place 1 is left at all, active or not.
        assertTrue(mine("checkins").none { (it["parent"] as Number).toLong() == 1L })
        assertTrue(AppLauncher.texts(checkIn).toString(), "Check in" in AppLauncher.texts(checkIn))
    }

    @Test
    fun aGuestOpensAPlaceWithoutAnError() {
        // No sign-in happens, so the place opens for a guest.
        val main = Ugc.place("pAnchor01")
        // waitFor keeps polling until the lambda is non-null; takeIf turns "the rating prompt is
        // not shown yet" into null.
        AppLauncher.waitFor { Ugc.texts(main).takeIf { "Rate this place" in it } }
        // The absence of any toast is how the test shows that no error was reported while loading.
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun ratingThePlaceStoresTheStars() {
        val main = saraOnBlueAnchor()
        val bar = root(main).findViewById<RatingBar>(R.id.rating_bar)
        // With 0.7 of the width, the touch lands inside the fourth fifth (0.6 to 0.8) of a
        // five-star bar.
        touch(bar, 0.7f) // the fourth of five stars
        AppLauncher.settle()
        // single fails if user 1 has no place rating for item 1 or has more than one, so a
        // duplicate row would also be caught.
        val rating = mine("ratings").single { it["kind"] == "place" && (it["item"] as Number).toLong() == 1L }
        assertEquals(4L, (rating["value"] as Number).toLong())
        // The bar keeps the touched value after the store rather than resetting.
        assertEquals(4f, bar.rating)
    }

    @Test
    fun reportingThePlaceAsClosed() {
        val main = saraOnBlueAnchor()
        menu(main, R.id.place_menu_item_report)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val items = dialog.listView
        assertEquals("Permanently closed", items.adapter.getItem(0).toString())
        // performItemClick(view, position, id) selects the first reason, as a tap on that row
        // would.
        items.performItemClick(items, 0, 0)
        AppLauncher.settle()
        assertEquals("Reported successfully", ShadowToast.getTextOfLatestToast())
        val report = mine("reports").single { it["type"] == "place" }
        // The report's "object" is the place id, 1 here.
        assertEquals(1L, (report["object"] as Number).toLong())
    }

    @Test
    fun addingAPhotoFromTheDetailsUploadsThePickedImage() {
        val main = saraOnBlueAnchor()
        Ugc.click(root(main).findViewById(R.id.add_photo_btn))
        // The photo button starts a picker for a result; the test takes that request back from the
        // shadow activity.
        val pick = shadowOf(main).nextStartedActivityForResult
        // The picker's own intent is answered with RESULT_OK and the data AppLauncher.pickPhoto
        // builds for it, which leads to the upload path.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, AppLauncher.pickPhoto(pick.intent))
        AppLauncher.settle()
        assertEquals("Your photo was posted.", Ugc.dialogMessage())
        Ugc.ok()
        // The photos header count has to reach 3 once the upload is done.
        assertTrue(Ugc.texts(main).toString(), "Photos (3)" in Ugc.texts(main))
    }

    @Test
    fun addingThePlaceToOneOfMyLists() {
        val main = saraOnBlueAnchor()
        menu(main, R.id.place_menu_item_bookmark)
        // Polls until the personal-lists recycler exists and has bound at least one row.
        val lists = AppLauncher.waitFor { Ugc.current(main)?.view?.findViewById<RecyclerView>(R.id.rv_personal_lists)?.takeIf { it.childCount > 0 } }
        // Exactly one row may carry this list's name; zero or several fail the test.
        val row = (0 until lists.childCount).map { lists.getChildAt(it) }.single { "Weekend with family" in AppLauncher.texts(it) }
        // press is used instead of a click, since the check box reacts only to a real press.
        press(row.findViewById(R.id.cb_item_personal_list))
        Ugc.click(root(main).findViewById(R.id.btn_create_personal_list_save))
        // Stored rows hold Any? values, so reading "items" as a list of maps needs an unchecked
        // cast.
        @Suppress("UNCHECKED_CAST")
        val items = backend.stored("personal_lists").single { it["name"] == "Weekend with family" }["items"] as List<Map<String, Any?>>
        assertTrue(items.toString(), items.any { it["item_type"] == "place" && (it["item_id"] as Number).toLong() == 1L })
        // Saving has to return to the place-details screen; this waits until it is the current
        // fragment again.
        AppLauncher.waitFor { Ugc.current(main)?.takeIf { it.javaClass.simpleName == "PlaceDetailsFragment" } }
    }

    @Test
    fun answeringTheQuestionsAboutThePlaceStoresTheAnswers() {
        val main = saraOnBlueAnchor()
        Ugc.click(root(main).findViewById(R.id.place_details_answer_questions_btn))
        // The questions dialog is a child DialogFragment of the details fragment, and single
        // asserts that only one is open.
        val dialog = Ugc.current(main)!!.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        // The price question comes first.
        assertEquals("How expensive is it?", page(dialog).findViewById<TextView>(R.id.questions_price_title).text.toString()) // the price first
        page(dialog).findViewById<View>(R.id.questions_price_radio_button_two).performClick()
        // page is looked up again after each step, because the pager shows a different holder once
        // Next moves it.
        Ugc.click(page(dialog).findViewById(R.id.questions_price_next_btn))
        assertEquals("Does this place have outdoor seating?", page(dialog).findViewById<TextView>(R.id.questions_binary_title).text.toString())
        Ugc.click(page(dialog).findViewById(R.id.questions_binary_yes_btn))
        // Each question id maps to binary_response when present, otherwise to range_response; the
        // price answer gives 1103 → 2 and the yes answer gives 1101 → true.
        val answers = mine("answers").associate { (it["question"] as Number).toLong() to (it["binary_response"] ?: it["range_response"]) }
        // Numbers are widened to Long so a stored 2 (Int) equals 2L, and Booleans pass through
        // unchanged.
        assertEquals(mapOf(1103L to 2L, 1101L to true), answers.mapValues { (it.value as? Number)?.toLong() ?: it.value })
    }

    /** The questions dialog's page on screen. */
    private fun page(dialog: View): View {
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child.
        val pager = dialog.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.dialog_questions_view_pager)
        // The holder at currentItem is the page on screen; !! fails if that position is not laid
        // out.
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    @Test
    fun claimingThePlaceAfterVerifyingTheEmailAndAddingAPhone() {
        // User 2 starts unverified and with no phone, so the claim goes through both extra steps.
        backend.signIn("omar@example.com", "omar-pass-2") // not verified, no phone
        val main = Ugc.place("pAnchor01")
        val claim = root(main).findViewById<View>(R.id.place_claim_btn)
        Ugc.click(claim)
        assertEquals("Account not verified", dialogTitle())
        // OK on the "not verified" dialog resends the verification mail, which the next two checks
        // confirm.
        Ugc.ok() // resend the e-mail
        assertEquals("Check your email", dialogTitle())
        assertTrue(backend.stored("verification_mails").any { it["email"] == "omar@example.com" })
        Ugc.ok()
        // With the mail sent, the second tap on claim leads to the phone step.
        Ugc.click(claim)
        // The phone dialog sits two levels down: a ClaimFragment among the current fragment's
        // children, then a DialogFragment among the ClaimFragment's children.
        val phoneDialog = Ugc.current(main)!!.childFragmentManager.fragments
            .single { it.javaClass.simpleName == "ClaimFragment" }.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        phoneDialog.requireView().findViewById<TextView>(R.id.phone_text_input).text = "+966 50 111 2233"
        Ugc.click(phoneDialog.requireView().findViewById(R.id.add_phone_btn))
        assertEquals("Do you own this place? Claim it to manage its details.", Ugc.dialogMessage())
        Ugc.ok()
        assertEquals("Claim sent", dialogTitle())
        // Exactly one claim by user 2 may exist, and it must name place 1.
        val claimRow = backend.stored("claims").single { (it["user"] as Number).toLong() == 2L }
        assertEquals(1L, (claimRow["place"] as Number).toLong())
        // Once the claim is sent, the claim button is no longer shown.
        assertTrue(!claim.isShown)
    }

    /**
     * androidx.appcompat.R.id.alertTitle is the AppCompat dialog's title view; ?. gives null when
     * there is none, so assertEquals reports the mismatch instead of throwing.
     */
    private fun dialogTitle() =
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

    /** A finger's press on [v] (the app reacts to pressed check boxes only). */
    private fun press(v: View) {
        // Advances the main looper's clock by a second, so tasks due in that time run before the
        // press.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        touch(v, 0.5f)
        // idle runs the work the touch posted, and settle then lets the screen catch up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        AppLauncher.settle()
    }

    /** A finger on [bar] at [fraction] of its width. */
    private fun touch(bar: View, fraction: Float) {
        // Maps the fraction into the padded content width; for example, width 500 with 20 px
        // padding on each side and fraction 0.7 gives x = 20 + 460 × 0.7 = 342, halfway down.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * fraction
        // Event times use the uptime clock, which is the base MotionEvent expects.
        val t = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.height / 2f, 0))
        // The up event comes 50 ms after the down at the same point, so the view sees a short tap
        // and not a drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, bar.height / 2f, 0))
    }

}
