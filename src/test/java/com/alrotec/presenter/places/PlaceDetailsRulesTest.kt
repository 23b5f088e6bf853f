/*
 * Covers the limits the place-details screen enforces: a guest is stopped before every action,
 * stored state is shown on load, and the backend refuses some requests. Tests sign in one of the
 * fixture users through BackendRule, open a place and drive its views, then check the UI along
 * with the rows the backend stored, using of to filter rows by user id. The questions tests share
 * openSarasQuestions, which opens user 1's question dialog on place 2; page and shownHolder then
 * locate the pager's visible holder at each step. The touch and press helpers build the same
 * down/up gestures used in the details job tests.
 */
package com.alrotec.presenter.places

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.domain.questions.model.Question
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.places.single.details.questions.adapter.PriceQuestionVH
import com.alrotec.presenter.tips.Ugc
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The rules the place-details jobs rest on: who may act, what the screen keeps, what the backend refuses. */
@RunWith(RobolectricTestRunner::class)
class PlaceDetailsRulesTest {

    @get:Rule
    val backend = BackendRule()

    private fun root(main: MainActivity): View = Ugc.current(main)!!.requireView()

    private fun menu(main: MainActivity, item: Int) {
        root(main).findViewById<Toolbar>(R.id.place_details_tinting_toolbar).menu.performIdentifierAction(item, 0)
        AppLauncher.settle()
    }


    /**
     * Widens "user" to Long before comparing, so Int and Long ids match alike; a null "user"
     * throws at the cast.
     */
    private fun of(user: Long, name: String) = backend.stored(name).filter { (it["user"] as Number).toLong() == user }

    /** The sign-in prompt is on screen; it is cancelled. */
    private fun askedToSignIn(what: String) {
        // as? gives null for a dialog of another type, and takeIf rejects a dialog that has
        // already closed, so only a visible sign-in prompt passes.
        val dialog = ShadowDialog.getLatestDialog() as? AlertDialog
        // The action name passed in as the message tells which step lacked the prompt.
        assertEquals(what, "Please sign in to continue.", dialog?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        // Cancelling the prompt keeps the guest signed out for the next action; dialog!! cannot
        // fail here, since the assertion above already required a dialog.
        dialog!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        AppLauncher.settle()
    }

    @Test
    fun aGuestIsAskedToSignInBeforeEachPlaceActionAndNothingIsSent() {
        val main = Ugc.place("pAnchor01")
        // Each action is followed straight away by the prompt check, so a later action cannot
        // satisfy an earlier one's assertion.
        Ugc.click(root(main).findViewById<android.view.ViewGroup>(R.id.place_check_in_loading_btn).getChildAt(0)); askedToSignIn("check in")
        val bar = root(main).findViewById<RatingBar>(R.id.rating_bar)
        touch(bar, 0.7f); AppLauncher.settle(); askedToSignIn("rate")
        // The guest's touch must not leave a value on the bar.
        assertEquals(0f, bar.rating)
        menu(main, R.id.place_menu_item_report); askedToSignIn("report")
        menu(main, R.id.place_menu_item_bookmark); askedToSignIn("add to a list")
        Ugc.click(root(main).findViewById(R.id.add_photo_btn)); askedToSignIn("add a photo")
        Ugc.click(root(main).findViewById(R.id.place_details_answer_questions_btn)); askedToSignIn("answer questions")
        Ugc.click(root(main).findViewById(R.id.place_claim_btn)); askedToSignIn("claim")
        // The totals stay at the fixture's counts, which shows that no check-in or rating was
        // sent.
        assertEquals(7, backend.stored("checkins").size)
        assertEquals(13, backend.stored("ratings").size)
    }

    @Test
    fun aPlaceIAmCheckedInAtLoadsCheckedInAndRemovingItRemovesThatCheckIn() {
        // User 2 owns check-ins 701 and 702, the second one at this place.
        backend.signIn("omar@example.com", "omar-pass-2") // checked in at Morning Roast (702)
        val main = Ugc.place("pRoast04")
        val checkIn = root(main).findViewById<android.view.ViewGroup>(R.id.place_check_in_loading_btn).getChildAt(0)
        // The label is already "Checked in" on load, taken from the stored check-in without any
        // tap.
        assertEquals(listOf("Checked in"), AppLauncher.texts(checkIn))
        Ugc.click(checkIn)
        Ugc.ok()
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast())
        // Only check-in 702 is removed; 701, at another place, stays.
        assertEquals(listOf(701L), of(2, "checkins").map { (it["id"] as Number).toLong() })
        assertEquals(listOf("Check in"), AppLauncher.texts(checkIn))
    }

    @Test
    fun myRatingShowsAndAZeroTouchKeepsItWhileAnotherValueReplacesIt() {
        backend.signIn("sara@example.com", "sara-pass-1")
        // User 1 rated place 2 with 4 stars in the fixtures, and the bar must show that on load.
        val main = Ugc.place("pEmber02") // Sara gave it 4
        val bar = root(main).findViewById<RatingBar>(R.id.rating_bar)
        assertEquals(4f, bar.rating)
        // Fraction 0 puts x on the left padding edge; the rating still reads 4, so a zero touch
        // neither clears nor replaces it.
        touch(bar, 0f); AppLauncher.settle()
        assertEquals(4f, bar.rating)
        // 0.3 of the width falls inside the second fifth (0.2 to 0.4), which gives two stars.
        touch(bar, 0.3f); AppLauncher.settle() // two stars
        val mine = of(1, "ratings").filter { it["kind"] == "place" && (it["item"] as Number).toLong() == 2L }
        // A single value of 2 shows that the new rating replaced the 4 and did not add a second
        // row.
        assertEquals(listOf(2L), mine.map { (it["value"] as Number).toLong() })
    }

    @Test
    fun eachReportChoiceSendsItsReasonAndASecondReportShowsTheBackendsRefusal() {
        backend.signIn("sara@example.com", "sara-pass-1")
        val main = Ugc.place("pAnchor01")
        // Reports twice with the same reason at position 2; the second attempt is the one the
        // backend refuses.
        repeat(2) {
            menu(main, R.id.place_menu_item_report)
            val items = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            assertEquals("Does not exist", items.adapter.getItem(2).toString())
            items.performItemClick(items, 2, 2)
            AppLauncher.settle()
        }
        // The refusal reaches the user as a toast carrying the backend's message.
        assertEquals("You have already reported this.", ShadowToast.getTextOfLatestToast())
        // single shows that the refused report was not stored.
        val report = of(1, "reports").single()
        // Position 2 in the list becomes reason 2 in the stored row.
        assertEquals(listOf("place", 1L, 2L), listOf(report["type"], (report["object"] as Number).toLong(), (report["reason"] as Number).toLong()))
    }

    @Test
    fun aPhotoOverTenMegabytesIsRefusedAndNotUploaded() {
        backend.signIn("sara@example.com", "sara-pass-1")
        val main = Ugc.place("pAnchor01")
        // The photo count before the attempt is what the final check compares against.
        val photos = backend.stored("photos").size
        menu(main, R.id.place_menu_item_add_photo)
        val pick = shadowOf(main).nextStartedActivityForResult
        // 10_485_761 is 10 × 1024 × 1024 + 1 bytes, one byte over ten mebibytes.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, AppLauncher.pickPhoto(pick.intent, 10_485_761))
        AppLauncher.settle()
        assertEquals("The photo is too big.", Ugc.dialogMessage())
        // An unchanged count shows that the refused photo was never uploaded.
        assertEquals(photos, backend.stored("photos").size)
    }

    @Test
    fun aVerifiedUserWithAPhoneOnlyConfirmsAndAPlaceIClaimedOffersNoClaim() {
        backend.signIn("sara@example.com", "sara-pass-1")
        // User 1 is verified and has a phone, so the claim skips the verification and phone steps.
        val main = Ugc.place("pEmber02")
        val claim = root(main).findViewById<View>(R.id.place_claim_btn)
        Ugc.click(claim)
        assertEquals("Do you own this place? Claim it to manage its details.", Ugc.dialogMessage())
        Ugc.ok()
        // User 1's claims hold only place 2, the one just claimed.
        assertEquals(listOf(2L), of(1, "claims").map { (it["place"] as Number).toLong() })
        assertFalse(claim.isShown)
    }

    @Test
    fun aPlaceAlreadyClaimedByMeShowsNoClaimButton() {
        // This user already has a claim on that place in the fixtures.
        backend.signIn("maya@example.com", "maya-pass-5") // claimed Saffron Tea Room
        val main = Ugc.place("pSaffr05")
        assertFalse(root(main).findViewById<View>(R.id.place_claim_btn).isShown)
    }

    @Test
    fun aListTappedTwiceIsLeftOut() {
        backend.signIn("sara@example.com", "sara-pass-1")
        val main = Ugc.place("pEmber02")
        menu(main, R.id.place_menu_item_bookmark)
        // Polls until the lists recycler has at least one bound row.
        val lists = AppLauncher.waitFor { Ugc.current(main)?.view?.findViewById<RecyclerView>(R.id.rv_personal_lists)?.takeIf { it.childCount > 0 } }
        val box = lists.getChildAt(0).findViewById<View>(R.id.cb_item_personal_list)
        // The first press checks the box and the second unchecks it, so the list should be left
        // unchanged on save.
        press(box); press(box)
        Ugc.click(root(main).findViewById(R.id.btn_create_personal_list_save))
        // Gathers every item from all of user 1's lists, keeping only places.
        val placesInMyLists = of(1, "personal_lists").flatMap { it["items"] as List<*> }.map { it as Map<*, *> }
            .filter { it["item_type"] == "place" }.map { (it["item_id"] as Number).toLong() }
        // Sorting makes the check independent of list order; place 2 is absent, so the double tap
        // added nothing.
        assertEquals(listOf(1L, 4L, 8L), placesInMyLists.sorted())
    }

    @Test
    fun someoneWithoutListsIsOfferedToCreateOne() {
        // This user has no personal lists.
        backend.signIn("yousef@example.com", "yousef-pass-4")
        val main = Ugc.place("pAnchor01")
        menu(main, R.id.place_menu_item_bookmark)
        // With no lists, the empty-state view must become visible instead of rows.
        val empty = AppLauncher.waitFor { Ugc.current(main)?.view?.findViewById<View>(R.id.list_empty_state)?.takeIf { it.isShown } }
        Ugc.click(empty.findViewById(R.id.btn_empty_create_personal_list))
        // The create button has to open the list-creation screen.
        AppLauncher.waitFor { Ugc.current(main)?.takeIf { it.javaClass.simpleName == "CreatePersonalListFragment" } }
    }

    @Test
    fun aPriceNeedsAChoiceNotSureIsStoredAsNoAnswerAndDoneClosesTheQuestions() {
        val questions = openSarasQuestions()
        val dialog = questions.requireView()
        val next = page(dialog).findViewById<View>(R.id.questions_price_next_btn)
        // Next stays disabled until a price is chosen.
        assertFalse(next.isEnabled)
        page(dialog).findViewById<View>(R.id.questions_price_radio_button_four).performClick()
        assertTrue(next.isEnabled)
        Ugc.click(next)
        // The three yes/no questions are answered not sure, no and yes, in that order.
        Ugc.click(page(dialog).findViewById(R.id.questions_binary_not_sure_btn))
        Ugc.click(page(dialog).findViewById(R.id.questions_binary_no_btn))
        Ugc.click(page(dialog).findViewById(R.id.questions_binary_yes_btn))
        Ugc.click(page(dialog).findViewById(R.id.questions_final_done_btn))
        // Done dismisses the dialog, so the fragment is no longer added.
        assertFalse(questions.isAdded)
        val answers = of(1, "answers").filter { (it["place"] as Number).toLong() == 2L }
            .associate { (it["question"] as Number).toLong() to (it["binary_response"] ?: (it["range_response"] as Number?)?.toLong()) }
        // Not sure is stored as a row with no answer (1101 → null), not as false.
        assertEquals(mapOf(1103L to 4L, 1101L to null, 1102L to false, 1104L to true), answers)
    }

    @Test
    fun aTagTappedWithLocationAllowedButOffSearchesAroundTheDefaultCity() {
        // Location permission is granted, so the screen does not ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        System.clearProperty("location.latlng") // location is off: no fix comes
        val main = Ugc.place("pAnchor01")
        Ugc.tap(root(main), "#Sea view")
        // the search's bottom item is More, whose sheet opens over it; Back closes the sheet
        if (Ugc.current(main)?.javaClass?.simpleName == "MainNavigationBottomDialog") main.onBackPressedDispatcher.onBackPressed()
        val search = Ugc.screen<androidx.fragment.app.Fragment>(main, "SearchPlacesHostFragment").requireView()
        // The search header must name the area searched when no location fix comes.
        assertTrue(AppLauncher.texts(search).toString(), AppLauncher.texts(search).any { "Near Coral Bay" in it })
    }

    @Test
    fun answeringTheSecondQuestionLocksItsButtonsWhileTheAnswerIsSent() {
        val dialog = openSarasQuestions().requireView()
        page(dialog).findViewById<View>(R.id.questions_price_radio_button_four).performClick()
        Ugc.click(page(dialog).findViewById(R.id.questions_price_next_btn))
        val second = page(dialog)
        // Moves the clock on a second before the tap, so earlier pending work has run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        second.findViewById<View>(R.id.questions_binary_yes_btn).performClick() // the answer's reply can't show before the looper runs
        // The buttons are read before the looper runs again, while the answer is still being sent,
        // and both must be disabled.
        assertFalse(second.findViewById<View>(R.id.questions_binary_no_btn).isEnabled)
        assertFalse(second.findViewById<View>(R.id.questions_binary_yes_btn).isEnabled)
    }

    @Test
    fun aPriceHolderBoundToTheNextQuestionStartsWithNextOff() {
        val dialog = openSarasQuestions().requireView()
        // The cast fails if the first page is not the price holder.
        val holder = shownHolder(dialog) as PriceQuestionVH
        // Choosing a price enables Next on this holder.
        holder.itemView.findViewById<View>(R.id.questions_price_radio_button_four).performClick()
        // Binding again to another question has to reset Next, even though the previous bind had
        // enabled it.
        holder.bindTo(Question.Range(1199, "How pricey is it?", "", true, 1, 4)) // a recycled holder's next bind
        assertFalse(holder.itemView.findViewById<View>(R.id.questions_price_next_btn).isEnabled)
    }

    /** Sara opens pEmber02's questions (a price question, then three yes/no ones). */
    private fun openSarasQuestions(): androidx.fragment.app.DialogFragment {
        backend.signIn("sara@example.com", "sara-pass-1")
        val main = Ugc.place("pEmber02")
        Ugc.click(root(main).findViewById(R.id.place_details_answer_questions_btn))
        // single asserts that exactly one DialogFragment is a child of the details fragment.
        return Ugc.current(main)!!.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().single()
    }

    /** The holder of the questions dialog's page on screen. */
    private fun shownHolder(dialog: View): RecyclerView.ViewHolder {
        val pager = dialog.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.dialog_questions_view_pager)
        // The holder at currentItem is the one on screen; !! fails if that position has not been
        // laid out.
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!
    }

    /** The questions dialog's page on screen. */
    private fun page(dialog: View): View = shownHolder(dialog).itemView

    /** A finger's press on [v] (the app reacts to pressed check boxes only). */
    private fun press(v: View) {
        // Runs tasks due within the next second before the press is made.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        touch(v, 0.5f)
        // Runs what the touch posted, before the screen is settled.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        AppLauncher.settle()
    }

    /** A finger on [bar] at [fraction] of its width. */
    private fun touch(bar: View, fraction: Float) {
        // For width 300 with no padding, fraction 0.5 gives x = 150, the centre.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * fraction
        val t = SystemClock.uptimeMillis()
        // Both events share the uptime base that MotionEvent timestamps use.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.height / 2f, 0))
        // The up comes 50 ms after the down at the same point, so the view sees a tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, bar.height / 2f, 0))
    }

}
