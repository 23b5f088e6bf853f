/*
 * Tests the rules for reviews on a place screen. A guest who votes on a review or tries to add one
 * is asked to sign in, and confirming opens the sign-in activity. For a signed-in user the post
 * button stays disabled until the text has more than spaces. Screens and buttons are reached
 * through Ugc helpers by visible text and fragment class name.
 */
package com.alrotec.presenter.tips

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.alrotec.R
import com.alrotec.presenter.auth.AuthActivity
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TipRulesTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun aGuestIsAskedToSignInToReviewOrLikeAndSignInOpensTheSignInScreen() {
        // No sign-in happens here, so the place is opened as a guest.
        val main = Ugc.place("pAnchor01")
        Ugc.tap(main.window.decorView, "More reviews")
        val tips = Ugc.screen<Fragment>(main, "TipsFragment").requireView()
        Ugc.click(Ugc.views(tips, R.id.tip_up_vote)[0])
        assertEquals("Please sign in to continue.", Ugc.dialogMessage())
        Ugc.tap(main.window.decorView, "Add review")
        assertEquals("Please sign in to continue.", Ugc.dialogMessage())
        // Confirming the prompt starts AuthActivity, which is read from the shadow's queue of
        // started activities.
        Ugc.ok()
        assertEquals(AuthActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aReviewCanBePostedOnlyWithTextOtherThanSpaces() {
        backend.signIn("sara@example.com", "sara-pass-1")
        val main = Ugc.place("pAnchor01")
        Ugc.tap(main.window.decorView, "Write a review")
        val post = Ugc.screen<Fragment>(main, "PostTipFragment").requireView()
        val button = post.findViewById<View>(R.id.post_tip_btn)
        assertFalse(button.isEnabled)
        // Text made only of spaces keeps the button off, while a word with spaces around it turns
        // it on.
        post.findViewById<EditText>(R.id.post_tip_et).setText("   ")
        assertFalse(button.isEnabled)
        post.findViewById<EditText>(R.id.post_tip_et).setText(" Nice ")
        assertTrue(button.isEnabled)
    }
}
