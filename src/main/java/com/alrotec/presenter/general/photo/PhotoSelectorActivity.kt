/*
 * Lets the user take a photo with the camera or choose an image through the document picker, then
 * passes its Uri to ImagePackerInteractor. It returns the packed file's path under RESULT_FILE_URI
 * with RESULT_OK, or RESULT_CANCELED when the user cancels, permission is denied or an error
 * occurs. onCreate shows the choice dialog. The camera branch first creates a temp file, whose
 * path is kept in tempCameraPhotoFile and survives recreation through the saved state. The gallery
 * branch checks the read permission first and offers a detour to the system settings after a
 * permanent denial. Results from the camera, picker and settings all come back through
 * onActivityResult, and both image sources end in handleImage.
 */
package com.alrotec.presenter.general.photo

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment.DIRECTORY_PICTURES
import android.provider.MediaStore
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.util.Size
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible

import com.alrotec.R
import com.alrotec.domain.general.resizing.ImagePacker
import com.alrotec.domain.general.resizing.ImagePackerInteractor
import com.alrotec.presenter.general.extension.finishWithoutTransition
import com.alrotec.presenter.general.extension.showUnknownError
import com.alrotec.presenter.general.locale.LocaleAwareActivity
import com.alrotec.presenter.general.permissions.PermissionChecker

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.koin.android.ext.android.inject

import timber.log.Timber

class PhotoSelectorActivity : LocaleAwareActivity() {

    private val permissionChecker: PermissionChecker by inject()
    private val packerInteractor: ImagePackerInteractor by inject()

    /**
     * Holds the file the camera writes into. It is set by createTempImageFile before the camera
     * starts and restored in onCreate, because the activity can be recreated while the camera app
     * is in front.
     */
    private var tempCameraPhotoFile: File? = null
    private var progressDialog: AlertDialog? = null
    /**
     * Assigned in onCreate. The click listeners in initView refer to it, but they can only fire
     * after the dialog is shown, by which time it is assigned.
     */
    private lateinit var choiceDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")
        // A path is present only if onSaveInstanceState stored one; a fresh start leaves this
        // null.
        tempCameraPhotoFile = savedInstanceState?.getString(TEMP_PHOTO_PATH_KEY)?.let { File(it) }
        // The last expression of run is the Builder returned by setOnCancelListener, so show()
        // builds and displays the dialog, and the resulting AlertDialog is the one kept.
        // Cancelling it ends the activity as cancelled.
        choiceDialog = AlertDialog.Builder(this).run {
            val view = layoutInflater.inflate(R.layout.dialog_select_photo, null)
                .apply { initView(this) }
            setView(view)
            setOnCancelListener { finishWithCancel() }
        }.show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        tempCameraPhotoFile?.let { outState.putString(TEMP_PHOTO_PATH_KEY, it.absolutePath) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        Timber.d("onRequestPermissionsResult")
        // Only the storage request is handled here.
        if (requestCode != READ_STORAGE_PERMISSION_REQUEST_CODE) return
        when {
            // An empty result means the request was interrupted before the user answered.
            grantResults.isEmpty() -> {
                Timber.d("onRequestPermissionsResult, request interrupted")
                finishWithCancel()
            }
            // Only the first entry is checked because exactly one permission is requested.
            grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                pickFromGallery()
            }
            // No rationale to show means the user asked not to be asked again
            !ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                READ_EXTERNAL_STORAGE
            ) -> {
                Timber.d("onRequestPermissionsResult, permission denied forever")
                showGotoSettingsDialog()
            }
            else -> {
                Timber.d("onRequestPermissionsResult, permission denied")
                finishWithCancel()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("onActivityResult")
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            GALLERY_REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_OK -> {
                    Timber.d("onActivityResult, back from gallery with image")
                    // ACTION_OPEN_DOCUMENT returns the chosen document's Uri inside the result
                    // Intent.
                    handleImage(data!!.data!!)
                }
                Activity.RESULT_CANCELED -> {
                    Timber.d("onActivityResult, back from gallery, canceled")
                    finishWithCancel()
                }
            }
            CAMERA_REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_OK -> {
                    Timber.d("onActivityResult, back from camera with image")
                    // The camera writes into the file passed as EXTRA_OUTPUT rather than returning
                    // a Uri, so the remembered file is used instead.
                    tempCameraPhotoFile?.let { handleImage(Uri.fromFile(it)) }
                }
                Activity.RESULT_CANCELED -> {
                    Timber.d("onActivityResult, back from camera, canceled")
                    deleteTempPhotoFile()
                    finishWithCancel()
                }
            }
            // The result code is not used. onGalleryClickListener checks the permission again,
            // then either opens the picker or asks once more.
            GOTO_SETTINGS_REQUEST_CODE -> {
                Timber.d("onActivityResult, back from settings")
                onGalleryClickListener()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
        packerInteractor.unsubscribe()
        choiceDialog.dismiss()
        // The file is deleted only when the activity is finishing. On a configuration change its
        // path is restored in onCreate and is still needed.
        if (isFinishing) deleteTempPhotoFile()
    }

    private fun handleImage(uri: Uri) {
        Timber.d(">> handleImage, uri = $uri")
        // The progress dialog is not cancelable, so the user waits until the packer reports
        // completion or an error.
        showProgressDialog()
        packerInteractor.execute(
            ImagePacker.Request(uri, getSizeForResizing())
        ) {
            onComplete { imageFilePath ->
                dismissProgressDialog()
                finishWithSuccess(imageFilePath)
                Timber.d("<< handleImage, imageFilePath = $imageFilePath")
            }
            onError {
                Timber.e(it)
                showUnknownError()
                dismissProgressDialog()
                finishWithCancel()
            }
        }
    }

    /**
     * Returns a size only when both extras are present and non-zero. For example, getIntent(ctx,
     * 800, 0) yields null, and so does getIntent(ctx), since missing extras read as 0.
     */
    private fun getSizeForResizing(): Size? {
        val width: Int = intent.getIntExtra(EXTRAS_WIDTH_KEY, 0)
        val height: Int = intent.getIntExtra(EXTRAS_HEIGHT_KEY, 0)
        return if (width != 0 && height != 0) {
            Size(width, height)
        } else {
            null
        }
    }

    /**
     * The temp camera file is deleted only here, after packing has produced its own file, because
     * the packer read from it.
     */
    private fun finishWithSuccess(imageFilePath: String) {
        Timber.d("finishWithSuccess")
        removeTempPhotoFileIfExists()
        val imageUri: String = imageFilePath
        val intent: Intent = Intent().putExtra(RESULT_FILE_URI, imageUri)
        setResult(Activity.RESULT_OK, intent)
        finishWithoutTransition()
    }

    private fun finishWithCancel() {
        Timber.d("finishWithCancel")
        removeTempPhotoFileIfExists()
        setResult(Activity.RESULT_CANCELED)
        finishWithoutTransition()
    }

    private fun showProgressDialog() {
        Timber.d("showProgressDialog")
        // Dismissing any earlier dialog first keeps a second call from leaving an older dialog on
        // screen.
        dismissProgressDialog()
        progressDialog = AlertDialog.Builder(this)
            .setView(R.layout.layout_progress_dialog)
            .setCancelable(false)
            .create()
            .apply { show() }
    }

    private fun dismissProgressDialog() {
        Timber.d("dismissProgressDialog")
        progressDialog?.dismiss()
    }

    private fun initView(view: View) {
        Timber.d("initView")
        val isCameraAvailable =
            packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
        // The camera option is hidden on devices that report no FEATURE_CAMERA.
        view.findViewById<View>(R.id.dialog_select_photo_camera).isVisible = isCameraAvailable
        view.findViewById<View>(R.id.dialog_select_photo_camera).setOnClickListener {
            onCameraClickListener()
            choiceDialog.dismiss()
        }
        view.findViewById<View>(R.id.dialog_select_photo_gallery)
            .setOnClickListener {
                onGalleryClickListener()
                choiceDialog.dismiss()
            }
    }

    private fun onCameraClickListener() {
        Timber.d("onCameraClickListener")
        try {
            val callCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Creating the file also records it in tempCameraPhotoFile before the camera app is
            // launched.
            val imageFile = createTempImageFile()
            // A content Uri lets the camera app write into this app's directory. The authority
            // string must match the FileProvider declared for the app.
            val photoUri = FileProvider.getUriForFile(this, "com.alrotec", imageFile)
            callCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            startActivityForResult(callCameraIntent, CAMERA_REQUEST_CODE)
        } catch (e: IOException) {
            Timber.e(e)
            finishWithCancel()
        }
    }

    private fun onGalleryClickListener() {
        Timber.d("onGalleryClickListener")
        // When permission is missing, the answer arrives in onRequestPermissionsResult, which
        // calls pickFromGallery on a grant.
        if (!permissionChecker.isReadExternalStoragePermissionGranted()) {
            Timber.d("permission denied, request")
            ActivityCompat.requestPermissions(
                this,
                arrayOf(READ_EXTERNAL_STORAGE),
                READ_STORAGE_PERMISSION_REQUEST_CODE
            )
        } else {
            pickFromGallery()
        }
    }

    private fun pickFromGallery() {
        Timber.d("permission granted, pick from Gallery")
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            // The wildcard type is narrowed to the three listed formats by EXTRA_MIME_TYPES.
            type = "image/*"
            putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf("image/jpeg", "image/png", "image/gif")
            )
        }.also { startActivityForResult(it, GALLERY_REQUEST_CODE) }
    }

    private fun showGotoSettingsDialog() {
        Timber.d("showGotoSettingsDialog")
        // Being non-cancelable, this dialog can only end by opening the settings or by cancelling
        // the whole activity.
        AlertDialog.Builder(this)
            .setMessage(R.string.permissions_external_storage_denied_forever_msg)
            .setCancelable(false)
            .setPositiveButton(R.string.permissions_go_to_settings) { _, _ -> gotoAndroidSettings() }
            .setNegativeButton(R.string.general_cancel_btn_label) { _, _ -> finishWithCancel() }
            .create()
            .show()
    }

    private fun gotoAndroidSettings() {
        Timber.d("gotoAndroidSettings")
        // Opens this app's details page in the system settings. Returning from it arrives as
        // GOTO_SETTINGS_REQUEST_CODE in onActivityResult.
        Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", packageName, null))
            .also { startActivityForResult(it, GOTO_SETTINGS_REQUEST_CODE) }
    }

    private fun createTempImageFile(): File {
        Timber.d(">> createTempImageFile")
        // The pattern yields a prefix of the form JPEG_<date>_<time>_. createTempFile then appends
        // a unique part and .jpg, so two captures within the same second still get distinct files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val filename = "JPEG_${timeStamp}_"
        val storageDirectory = getExternalFilesDir(DIRECTORY_PICTURES)
            ?: throw IOException("external files dir unavailable")
        val imageFile = File.createTempFile(filename, ".jpg", storageDirectory)
        Timber.d("<< createTempImageFile, ${imageFile.absolutePath}")
        tempCameraPhotoFile = imageFile
        return imageFile
    }

    /**
     * Returns null when no camera file exists, otherwise whether the delete succeeded. Callers
     * ignore the value.
     */
    private fun removeTempPhotoFileIfExists(): Boolean? {
        return tempCameraPhotoFile?.delete()
    }

    private fun deleteTempPhotoFile() {
        Timber.d("deleteTempPhotoFile")
        tempCameraPhotoFile?.delete()
    }

    companion object {
        /**
         * The key under which the caller reads the packed image path from the result Intent.
         */
        const val RESULT_FILE_URI = "RESULT_FILE_URI"
        private const val EXTRAS_WIDTH_KEY = "EXTRAS_WIDTH_KEY"
        private const val EXTRAS_HEIGHT_KEY = "EXTRAS_HEIGHT_KEY"
        /**
         * The request codes only need to differ from each other, since the result callbacks
         * dispatch on them.
         */
        private const val READ_STORAGE_PERMISSION_REQUEST_CODE = 12
        private const val GOTO_SETTINGS_REQUEST_CODE = 13
        private const val GALLERY_REQUEST_CODE = 14
        private const val CAMERA_REQUEST_CODE = 15
        private const val TEMP_PHOTO_PATH_KEY = "TEMP_PHOTO_PATH_KEY"

        fun getIntent(context: Context): Intent = Intent(context, PhotoSelectorActivity::class.java)

        /**
         * Both values must be non-zero for getSizeForResizing to pass a target size to the packer.
         */
        fun getIntent(context: Context, width: Int, height: Int): Intent =
            Intent(context, PhotoSelectorActivity::class.java).apply {
                putExtra(EXTRAS_WIDTH_KEY, width)
                putExtra(EXTRAS_HEIGHT_KEY, height)
            }
    }
}
