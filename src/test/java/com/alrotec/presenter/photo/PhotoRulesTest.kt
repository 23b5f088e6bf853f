/*
 * Checks when photo selection may proceed. A guest tapping the gallery's add button gets a sign-in
 * prompt and no activity starts, while PhotoSelectorActivity finishes with RESULT_CANCELED both
 * when the gallery picker returns cancelled and when the storage permission request comes back
 * with no results. The selector tests build the activity directly and choose the gallery option in
 * the dialog it shows on setup.
 */
package com.alrotec.presenter.photo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.alrotec.R
import com.alrotec.presenter.general.photo.PhotoSelectorActivity
import com.alrotec.presenter.tips.Ugc
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PhotoRulesTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun aGuestIsAskedToSignInToAddAPhotoAndNoSelectorOpens() {
        // No signIn, so the place is opened as a guest.
        val main = Ugc.place("pAnchor01")
        Ugc.tap(main.window.decorView, "More photos")
        val gallery = Ugc.screen<Fragment>(main, "PhotoGalleryFragment").requireView()
        Ugc.click(gallery.findViewById<View>(R.id.photos_gallery_fab))
        assertEquals("Please sign in to continue.", Ugc.dialogMessage())
        // nextStartedActivity is null when nothing was started, so no selector or picker opened.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun backingOutOfThePickerCancelsTheSelection() {
        val app = RuntimeEnvironment.getApplication()
        // Granted up front so choosing the gallery starts the picker instead of asking for
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val selector = Robolectric.buildActivity(PhotoSelectorActivity::class.java, PhotoSelectorActivity.getIntent(app)).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_select_photo_gallery).performClick()
        // The picker is only recorded, not run; receiveResult then hands the selector a cancelled
        // result for it.
        val picker = shadowOf(selector).nextStartedActivityForResult
        shadowOf(selector).receiveResult(picker.intent, Activity.RESULT_CANCELED, Intent())
        AppLauncher.settle()
        assertEquals(true, selector.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(selector).resultCode)
    }

    @Test
    fun anInterruptedPermissionRequestCancelsTheSelection() {
        val app = RuntimeEnvironment.getApplication()
        val selector = Robolectric.buildActivity(PhotoSelectorActivity::class.java, PhotoSelectorActivity.getIntent(app)).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_select_photo_gallery).performClick()
        // Without the grant, choosing the gallery requests read storage instead of starting the
        // picker.
        val request = shadowOf(selector).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        // An empty grant-results array, as delivered for an interrupted request, must end the
        // selector the same way as a cancelled pick.
        selector.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(0)) // interrupted
        AppLauncher.settle()
        assertEquals(true, selector.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(selector).resultCode)
    }
}
