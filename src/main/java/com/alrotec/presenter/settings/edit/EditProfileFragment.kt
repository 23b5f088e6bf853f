/*
 * Runs a screen where the signed-in user edits their first name, last name, email, phone number,
 * privacy switch and profile photo. The view model publishes view states, and handleViewState
 * applies each one. The first state that carries a profile stores it, fills the form and only then
 * attaches the input listeners. After that, every edit compares the form against the stored user
 * to enable or disable the save button. On save, only the changed fields are validated, and
 * unchanged ones are passed as null to updateUser. A photo chosen in PhotoSelectorActivity is kept
 * as newImagePath on the view model, and the form is compared against that too.
 */
package com.alrotec.presenter.settings.edit

import timber.log.Timber
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alrotec.R
import com.alrotec.databinding.FrgEditProfileBinding
import com.alrotec.domain.general.phone.PhoneNumberHelper
import com.alrotec.domain.user.model.PhoneNumberData
import com.alrotec.domain.user.model.ProfileInfo
import com.alrotec.domain.user.model.UserInfo
import com.alrotec.presenter.auth.CredentialsValidator
import com.alrotec.presenter.auth.InputFieldChangeWatcher
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.extension.changeSoftInputMode
import com.alrotec.presenter.general.extension.hideError
import com.alrotec.presenter.general.extension.hideKeyboard
import com.alrotec.presenter.general.extension.showConnectionError
import com.alrotec.presenter.general.extension.showUnknownError
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.general.photo.PhotoSelectorActivity
import androidx.navigation.fragment.NavHostFragment
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditProfileFragment : Fragment() {

    private val resizer: ImageResizer by inject()
    private val phoneHelper: PhoneNumberHelper by inject()
    private val viewModel: EditProfileViewModel by viewModel()

    /**
     * Assigned in onCreateView and used from onActivityCreated onward, so it must not be read
     * before the view is inflated.
     */
    private lateinit var binding: FrgEditProfileBinding
    /**
     * Stays null until the first view state with a profile arrives, and is never replaced after
     * that.
     */
    private var currentProfileInfo: ProfileInfo? = null
    private var progressDialog: AlertDialog? = null
    /**
     * Holds the soft input mode that was active before this screen changed it, so onDestroyView
     * can put it back.
     */
    private var originalInputMode: Int? = null

    /**
     * Throws if read before a profile has arrived. The input listeners are attached only after the
     * profile is set, and both save paths check currentProfileInfo for null first.
     */
    private val currentUser: UserInfo
        get() = currentProfileInfo!!.userInfo

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Timber.d("onActivityCreated")
        super.onActivityCreated(savedInstanceState)

        // Adjust-resize shrinks the layout above the keyboard so the fields stay reachable; the
        // mode that was active before is returned and saved.
        originalInputMode =
            changeSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding.toolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }

        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so no state is applied to a stale binding.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { viewState ->
            viewState?.let { handleViewState(it) }
        })

        initSaveChangesButton()
        initChangePhotoButton()

        // The profile is requested only when the view model reports that a fetch is needed;
        // otherwise the screen relies on the states the view model already holds.
        if (viewModel.isFetchingNeeded) {
            viewModel.fetchProfileInfo()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        binding = FrgEditProfileBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        activity?.hideKeyboard()
        // Restores the soft input mode saved in onActivityCreated, so other screens are not left
        // in adjust-resize.
        originalInputMode?.let { changeSoftInputMode(it) }
        dismissProgressDialog()
        // Clearing the reference means the next showProgressDialog builds a fresh dialog tied to
        // the current activity.
        progressDialog = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Timber.d("onActivityResult")
        // Only a successful pick is handled; if the user cancels, the current photo and
        // save-button state stay as they were.
        if (requestCode == PHOTO_SELECTOR_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Throws if an OK result comes back without an intent; the path itself may be null if
            // the extra is missing.
            val imagePath = data!!.getStringExtra("RESULT_FILE_URI")
            Timber.d("onActivityResult, back from photo selector activity with photo, $imagePath")

            // A non-null path makes isImageSame false, so the save button turns on even if nothing
            // else changed.
            viewModel.newImagePath = imagePath

            setProfilePicture(imagePath)
            checkSaveChangesButton()
        }
    }

    /**
     * Re-evaluated after every field, switch or photo change, so the button is enabled exactly
     * when the form differs from the stored user.
     */
    private fun checkSaveChangesButton() {
        binding.editProfileSaveBtn.isEnabled = isDataWasModified()
    }

    /**
     * Each text watcher re-checks the save button and clears the error that the last validation
     * left on its field, so a stale message vanishes as soon as the user types.
     */
    private val firstNameChangeWatcher = object : InputFieldChangeWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            Timber.d("firstNameChangeWatcher")
            checkSaveChangesButton()
            binding.content.firstNameTextInputLayout.hideError()
        }
    }

    private val lastNameChangeWatcher = object : InputFieldChangeWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            Timber.d("lastNameChangeWatcher")
            checkSaveChangesButton()
            binding.content.lastNameTextInputLayout.hideError()
        }
    }

    private val emailChangeWatcher = object : InputFieldChangeWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            Timber.d("emailChangeWatcher")
            checkSaveChangesButton()
            binding.content.emailTextInputLayout.hideError()
        }
    }

    private val phoneNumberChangeWatcher = object : InputFieldChangeWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            Timber.d("phoneNumberChangeWatcher")
            checkSaveChangesButton()
            binding.content.phoneTextInputLayout.hideError()
        }
    }

    /**
     * The privacy switch has no error to clear, so its listener only re-checks the save button.
     */
    private val onSwitchChangeListener =
        CompoundButton.OnCheckedChangeListener { _, _ ->
            Timber.d("onSwitchChangeListener")
            checkSaveChangesButton()
        }

    private fun dismissProgressDialog() {
        Timber.d("dismissProgressDialog")
        progressDialog?.dismiss()
    }

    /**
     * The phone field is filled only when the user has a stored number; otherwise it stays empty,
     * which isSamePhoneNumber treats as unchanged.
     */
    private fun fillForm() {
        Timber.d("fillForm")
        binding.content.firstNameTextInput.setText(currentUser.firstName)
        binding.content.lastNameTextInput.setText(currentUser.lastName)
        binding.content.emailTextInput.setText(currentUser.email)
        binding.content.isPrivateSwitch.isChecked = currentUser.isPrivate
        currentUser.phoneNumber?.let { phoneNumberData ->
            val formatted = phoneHelper.formatPhoneNumberData(phoneNumberData)
            binding.content.phoneTextInput.setText(formatted)
        }
    }

    /**
     * Only the first non-null profile is taken, so later states that carry a profile do not
     * overwrite the user's edits. The listeners are attached after fillForm, so filling the fields
     * does not trigger them.
     */
    private fun handleCurrentProfile(profileInfo: ProfileInfo?) {
        if (currentProfileInfo == null && profileInfo != null) {
            Timber.d("handleCurrentProfile")
            currentProfileInfo = profileInfo
            val currentPhoto = currentUser.image
            // The photo URL is sized to the image view's width and height as measured at this
            // moment.
            val photoUrl = resizer.getUrlForSize(
                currentPhoto,
                binding.content.editPhotoIv.width,
                binding.content.editPhotoIv.height
            )
            // A photo picked earlier takes precedence over the stored one, so the choice survives
            // the view being recreated.
            val photoOrNewPhotoUrl = viewModel.newImagePath ?: photoUrl
            setProfilePicture(photoOrNewPhotoUrl)
            fillForm()
            checkSaveChangesButton()
            initInputFields()
        }
    }

    /**
     * Every emitted state re-applies all flags. Progress shows or hides the dialog, and success
     * closes the screen.
     */
    private fun handleViewState(viewState: EditProfileViewState) {
        Timber.d("handleViewState, $viewState")
        handleCurrentProfile(viewState.profileInfo)
        if (viewState.progress) {
            showProgressDialog()
        } else {
            dismissProgressDialog()
        }
        if (viewState.unknownError) {
            showUnknownError()
        }
        if (viewState.connectionError) {
            showConnectionError()
        }
        if (viewState.successfulUpdate) {
            activity?.hideKeyboard()
            NavHostFragment.findNavController(this).navigateUp()
        }
        if (viewState.emailAlreadyExistError) {
            // When emailAlreadyExistError is set, emailError must be non-null or this throws. Any
            // state without that flag clears the email error, including one set by local
            // validation.
            val errorMsg = viewState.emailError!!.msg
            binding.content.emailTextInputLayout.error = errorMsg
        } else {
            binding.content.emailTextInputLayout.hideError()
        }
        // Left empty on purpose: a logged-out state changes nothing on this screen.
        if (viewState.loggedOutError) {
            // A logged-out error is not handled on this screen
        }
    }

    private fun initChangePhotoButton() {
        Timber.d("initChangePhotoButton")
        binding.content.editPhotoIv.setOnClickListener {
            Timber.d("click on change photo button")
            // Throws if the fragment is detached from its activity. The two 600 values are passed
            // to the selector's getIntent unchanged.
            val photoSelectorIntent = PhotoSelectorActivity.getIntent(activity!!, 600, 600)
            startActivityForResult(photoSelectorIntent, PHOTO_SELECTOR_REQUEST_CODE)
        }
    }

    private fun initInputFields() {
        Timber.d("initInputFields")
        binding.content.firstNameTextInput.addTextChangedListener(firstNameChangeWatcher)
        binding.content.lastNameTextInput.addTextChangedListener(lastNameChangeWatcher)
        binding.content.emailTextInput.addTextChangedListener(emailChangeWatcher)
        binding.content.phoneTextInput.addTextChangedListener(phoneNumberChangeWatcher)
        binding.content.isPrivateSwitch.setOnCheckedChangeListener(onSwitchChangeListener)
    }

    private fun initSaveChangesButton() {
        Timber.d("initSaveChangesButton")
        binding.editProfileSaveBtn.setOnClickListener {
            onSaveButtonClick()
        }
        binding.content.phoneTextInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && currentProfileInfo != null && isDataWasModified()) {
                onSaveButtonClick()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Returns true when any one of the six checks differs. For example, toggling only the switch
     * makes isSamePrivateProperty false, so the result is true.
     */
    private fun isDataWasModified(): Boolean {
        Timber.d(">> isDataWasModified")
        val isDataWasModified =
            !(isImageSame() && isSameFirstName() && isSameLastName() && isSameEmail() &&
                    isSamePrivateProperty() && isSamePhoneNumber())
        Timber.d("<< isDataWasModified, $isDataWasModified")
        return isDataWasModified
    }

    /**
     * An unchanged email counts as valid without any check, so a stored value is never rejected.
     * Otherwise the error is set or cleared according to the validator's result.
     */
    private fun isEmailValid(email: String): Boolean {
        if (isSameEmail()) return true
        val isEmailValid = CredentialsValidator.isEmailValid(email)
        val emailError =
            if (!isEmailValid) getString(R.string.validation_email_invalid_error) else null
        binding.content.emailTextInputLayout.error = emailError
        return isEmailValid
    }

    /**
     * Length is checked before characters, so a name that is both too short and invalid shows only
     * the length error.
     */
    private fun isFirstNameValid(firstName: String): Boolean {
        if (isSameFirstName()) return true
        val isNameLongEnough = CredentialsValidator.isNameLongEnough(firstName)
        val isNameValid = CredentialsValidator.isNameValid(firstName)
        val nameError = when {
            !isNameLongEnough -> getString(R.string.validation_name_length_error)
            !isNameValid -> getString(R.string.validation_name_invalid_error)
            else -> null
        }
        binding.content.firstNameTextInputLayout.error = nameError
        return isNameLongEnough && isNameValid
    }

    private fun isImageSame(): Boolean {
        return viewModel.newImagePath == null
    }

    /**
     * The && chain stops at the first invalid field, so errors on later fields are not updated in
     * that pass. An empty phone or a lone "+" passes, which means the number is being cleared.
     */
    private fun isInputValid(firstName: String, lastName: String, email: String, phone: String): Boolean {
        return isFirstNameValid(firstName) && isLastNameValid(lastName)
                && isEmailValid(email) && (isPhoneEmptyOrPrefix(phone) || isPhoneValid(phone))
    }

    private fun isLastNameValid(lastName: String): Boolean {
        if (isSameLastName()) return true
        val isNameLongEnough = CredentialsValidator.isNameLongEnough(lastName)
        val isNameValid = CredentialsValidator.isNameValid(lastName)
        val nameError = when {
            !isNameLongEnough -> getString(R.string.validation_name_length_error)
            !isNameValid -> getString(R.string.validation_name_invalid_error)
            else -> null
        }
        binding.content.lastNameTextInputLayout.error = nameError
        return isNameLongEnough && isNameValid
    }

    /**
     * A lone "+" is treated the same as an empty field, as when only the prefix is left behind.
     */
    private fun isPhoneEmptyOrPrefix(phone: String): Boolean {
        return phone.isEmpty() || phone == "+"
    }

    /**
     * An unchanged phone is valid; otherwise the helper decides, and the field's error is shown or
     * hidden to match.
     */
    private fun isPhoneValid(phone: String): Boolean {
        if (isSamePhoneNumber()) return true
        val phoneValid = phoneHelper.isValid(phone)
        val phoneTextInputLayout = binding.content.phoneTextInputLayout
        if (phoneHelper.isValid(phone)) {
            phoneTextInputLayout.hideError()
        } else {
            phoneTextInputLayout.error = getString(R.string.validation_phone_number_invalid_error)
        }
        return phoneValid
    }

    private fun isSameEmail(): Boolean {
        return binding.content.emailTextInput.text.toString().trim()
            .lowercase(Locale.ROOT) == currentUser.email
    }

    /**
     * Names are compared trimmed but case-sensitively, so "ann" differs from a stored "Ann".
     */
    private fun isSameFirstName(): Boolean {
        return binding.content.firstNameTextInput.text.toString().trim() == currentUser.firstName
    }

    private fun isSameLastName(): Boolean {
        return binding.content.lastNameTextInput.text.toString().trim() == currentUser.lastName
    }

    /**
     * With no stored number, an empty field or a lone "+" counts as unchanged. With a stored
     * number, text the helper cannot parse counts as changed; otherwise the helper's isNumberMatch
     * decides, so a different formatting of the same number can still count as the same.
     */
    private fun isSamePhoneNumber(): Boolean {
        val phone = binding.content.phoneTextInput.text.toString().trim()
        val phoneNumberData = currentUser.phoneNumber
        return if (phoneNumberData == null) {
            isPhoneEmptyOrPrefix(phone)
        } else {
            val enteredPhoneNumberData = phoneHelper.createPhoneNumberData(phone)
                ?: return false
            return phoneHelper.isNumberMatch(enteredPhoneNumberData, phoneNumberData)
        }
    }

    private fun isSamePrivateProperty(): Boolean {
        return binding.content.isPrivateSwitch.isChecked == currentUser.isPrivate
    }

    /**
     * Each argument is null when its field is unchanged, so only edited values go to updateUser. A
     * phone cleared to empty or a lone "+" is sent as PhoneNumberData.EMPTY. The photo is not
     * passed here; it is already held in the view model's newImagePath.
     */
    private fun onSaveButtonClick() {
        Timber.d("onSaveButtonClick")
        if (currentProfileInfo == null) return
        val firstName = binding.content.firstNameTextInput.text.toString().trim()
        val lastName = binding.content.lastNameTextInput.text.toString().trim()
        val email = binding.content.emailTextInput.text.toString().trim().lowercase(Locale.ROOT)
        val phone = binding.content.phoneTextInput.text.toString().trim()
        val isPrivate = binding.content.isPrivateSwitch.isChecked
        if (isInputValid(firstName, lastName, email, phone)) {
            Timber.d("onSaveButtonClick, all are valid")
            viewModel.updateUser(
                firstName.takeUnless { isSameFirstName() },
                lastName.takeUnless { isSameLastName() },
                email.takeUnless { isSameEmail() },
                phone.takeUnless { isSamePhoneNumber() }?.let { nonNullPhone ->
                    if (isPhoneEmptyOrPrefix(nonNullPhone)) {
                        PhoneNumberData.EMPTY
                    } else {
                        phoneHelper.createPhoneNumberData(nonNullPhone)
                    }
                },
                isPrivate.takeUnless { isSamePrivateProperty() })
        }
    }

    /**
     * A null URL leaves the placeholder showing and turns off the edit overlay. Any other URL is
     * loaded circle-cropped, with the placeholder shown while it loads.
     */
    private fun setProfilePicture(imageUrl: String?) {
        Timber.d("setProfilePicture")
        val request =
            GlideApp.with(this).load(imageUrl).circleCrop().placeholder(R.drawable.ic_add_photo_sign_up)
        request.into(binding.content.editPhotoIv)
        binding.content.editPhotoIv.drawEditOverlay = imageUrl != null
    }

    /**
     * Any existing dialog is dismissed first so only one is ever showing. The dialog cannot be
     * cancelled, so it stays until a state with progress false dismisses it.
     */
    private fun showProgressDialog() {
        Timber.d("showProgressDialog")
        dismissProgressDialog()
        progressDialog = AlertDialog.Builder(activity!!).run {
            setView(R.layout.layout_progress_dialog)
            setCancelable(false)
            create()
        }
        progressDialog!!.show()
    }

    companion object {

        /**
         * Matched in onActivityResult to recognise the photo selector's result.
         */
        private const val PHOTO_SELECTOR_REQUEST_CODE = 333
    }
}
