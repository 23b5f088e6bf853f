/*
 * Lets a user add a profile photo at the end of sign-up, or skip it. Tapping the image or the hint
 * opens a photo selector. The path it returns is stored on the edit-profile view model and shown
 * as a circular preview, and the skip button is replaced by a done button. Done asks the view
 * model to update the user, and the view state it emits drives the progress dialog, error messages
 * and, on success, the end of authentication. Back and skip end authentication directly.
 */
package com.alrotec.presenter.auth.addphoto

import timber.log.Timber
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import com.alrotec.R
import com.alrotec.databinding.FrgAddPhotoBinding
import com.alrotec.presenter.auth.AuthActivity
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.showConnectionError
import com.alrotec.presenter.general.extension.showUnknownError
import com.alrotec.presenter.general.listener.SafeClickListener
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.general.photo.PhotoSelectorActivity
import com.alrotec.presenter.settings.edit.EditProfileViewModel
import com.alrotec.presenter.settings.edit.EditProfileViewState
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddPhotoFragment : WafyFragment() {

    private val viewModel: EditProfileViewModel by viewModel()

    private lateinit var binding: FrgAddPhotoBinding

    /**
     * Enabled from creation and registered against the view lifecycle, so while the view exists
     * back ends authentication instead of doing the default back action.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishAuth()
        }
    }

    /**
     * One shared instance serves both the image and the hint, so the hint's copy can be detached
     * on its own later.
     */
    private val selectPhotoClickListener = SafeClickListener { onSelectPhotoClick() }

    /**
     * The cast throws if the fragment is hosted by any activity other than AuthActivity.
     */
    private fun finishAuth() {
        (activity as AuthActivity).finishAuth()
    }

    /**
     * Each flag is checked on its own, so a state carrying both an error and successfulUpdate
     * shows the error and still ends authentication.
     */
    private fun handleViewState(viewState: EditProfileViewState) {
        if (viewState.progress) {
            showProgressDialog()
        } else {
            dismissProgressDialog()
        }
        if (viewState.unknownError) showUnknownError()
        if (viewState.connectionError) showConnectionError()
        if (viewState.successfulUpdate) finishAuth()
        // Logged-out errors are read but not acted upon on this screen
        viewState.loggedOutError
    }

    private fun onSelectPhotoClick() {
        Timber.d("onSelectPhotoClick")
        val intent = PhotoSelectorActivity.getIntent(requireActivity(), 600, 600)
        startActivityForResult(intent, PHOTO_SELECTOR_REQUEST_CODE)
    }

    /**
     * updateUser takes no arguments and relies on newImagePath set in onActivityResult. The done
     * button only appears after that point.
     */
    private fun savePhoto() = viewModel.updateUser()

    private fun setupClickListeners() {
        binding.addPhotoIv.setOnClickListener(selectPhotoClickListener)
        binding.addPhotoSkipBtn.setSafeOnClickListener { finishAuth() }
        binding.addPhotoAddDoneBtn.setSafeOnClickListener { savePhoto() }
        binding.addPhotoHintIv.setOnClickListener(selectPhotoClickListener)
    }

    private fun showAllDoneButton() {
        Timber.d("showAllDoneButton")
        binding.addPhotoSkipBtn.visibility = View.GONE
        binding.addPhotoAddDoneBtn.visibility = View.VISIBLE
    }

    private fun updateHintImageView() {
        Timber.d("updateHintImageView")
        binding.addPhotoHintIv.setImageResource(R.drawable.ic_add_photo_added_hint)
        // Once a photo is chosen, the main image is the only remaining way to pick another.
        binding.addPhotoHintIv.setOnClickListener(null)
    }

    private fun updateImage(photoPath: String) {
        Timber.d("updateImage")
        val builder = GlideApp
            .with(this)
            .load(photoPath)
            .circleCrop()
            .placeholder(R.drawable.ic_add_photo_sign_up)
        builder.into(binding.addPhotoIv)
        binding.addPhotoIv.drawEditOverlay = true
    }

    private fun updatePageElements(photoPath: String) {
        Timber.d("updatePageElements")
        updateImage(photoPath)
        updateHintImageView()
        showAllDoneButton()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")
        setupClickListeners()
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult")
        if (requestCode == PHOTO_SELECTOR_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK reply with no data or no RESULT_FILE_URI extra crashes on these non-null
            // assertions.
            val photoPath = data!!.getStringExtra("RESULT_FILE_URI")!!
            viewModel.newImagePath = photoPath
            updatePageElements(photoPath)
        }
        // The view state is observed only from here, so progress, errors and the finish after
        // saving appear only once the photo selector has returned. The observer is added only
        // once per view.
        if (!viewModel.viewState.hasObservers()) {
            // The observer is bound to the view lifecycle, so it stops receiving states once the
            // view is destroyed.
            viewModel.viewState.observe(viewLifecycleOwner, Observer { state ->
                if (state != null) {
                    handleViewState(state)
                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        binding = FrgAddPhotoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise replies from the photo selector.
         */
        private const val PHOTO_SELECTOR_REQUEST_CODE = 1
    }
}
