/*
 * Collects a phone number, validates it, and submits it through the profile view model, then tells
 * the parent fragment and closes once the update succeeds. Typing clears the field's error, and
 * both the add button and the keyboard's done action go through the same validate-and-submit path.
 * Observed view state enables or disables the form, shows errors and fires the success callback.
 * The keyboard opens after the view is created and closes when the view is destroyed.
 */
package com.alrotec.presenter.settings.edit.phone

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import com.alrotec.R
import com.alrotec.databinding.DialogEnterPhoneBinding
import com.alrotec.domain.general.phone.PhoneNumberHelper
import com.alrotec.presenter.auth.InputFieldChangeWatcher
import com.alrotec.presenter.general.extension.hideError
import com.alrotec.presenter.general.extension.resolveDialogTheme
import com.alrotec.presenter.general.extension.setViewAndChildrenEnabled
import com.alrotec.presenter.general.extension.showConnectionError
import com.alrotec.presenter.general.extension.showUnknownError
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.settings.edit.EditProfileViewModel
import com.alrotec.presenter.settings.edit.EditProfileViewState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class EnterPhoneDialog : DialogFragment() {

    /**
     * The parent fragment must implement this, or notifyParentFrg throws a RuntimeException.
     */
    interface OnPhoneAddedListener {
        fun onPhoneAdded()
    }

    private lateinit var binding: DialogEnterPhoneBinding
    private val phoneHelper: PhoneNumberHelper by inject()
    /**
     * Lazy, so the context is read on first use, after attachment; context!! throws if the
     * fragment is detached at that point.
     */
    private val inputManager: InputMethodManager by lazy {
        context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
    private val viewModel: EditProfileViewModel by viewModel()

    /**
     * Clears any error set by isPhoneValid on every edit, so a stale validation message disappears
     * as soon as the user corrects the number.
     */
    private val textWatcher: TextWatcher = object : InputFieldChangeWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            Timber.d("phoneNumberChangeWatcher")
            binding.phoneTextInputLayout.hideError()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, resolveDialogTheme(context))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        Timber.d("onCreateView")
        binding = DialogEnterPhoneBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        initView()
        showKeyboard()
        // Uses viewLifecycleOwner because handleUpdateUserState touches the view and binding,
        // which exist only while the view is alive.
        viewModel.viewState.observe(viewLifecycleOwner) {
            handleUpdateUserState(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("onDestroyView")
        hideKeyboard()
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart")
        // Set in onStart because the dialog window is available by then; this makes the dialog
        // span the full width while its height wraps the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun handleUpdateUserState(state: EditProfileViewState) {
        Timber.d("handleUpdateUserState")
        // Disables the whole form while a request is in progress, so the add action cannot be
        // triggered again mid-update.
        view?.setViewAndChildrenEnabled(!state.progress)
        if (state.connectionError) showConnectionError()
        if (state.unknownError) showUnknownError()
        // On success, notifyParentFrg informs the parent and then dismisses this dialog.
        if (state.successfulUpdate) notifyParentFrg()
    }

    private fun hideKeyboard() {
        inputManager.hideSoftInputFromWindow(binding.phoneTextInput.windowToken, 0)
    }

    private fun initAddButton() {
        binding.run {
            addPhoneBtn.setSafeOnClickListener { onAddButtonClick() }
            // Submit on the keyboard's "done" action when some text was entered
            phoneTextInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // With empty text the handler falls through to false, so done does not submit
                    // and the event is left to default handling.
                    if (!binding.phoneTextInput.text.isNullOrEmpty()) {
                        onAddButtonClick()
                        return@setOnEditorActionListener true
                    }
                }
                false
            }
        }
    }

    private fun initView() {
        initAddButton()
        binding.run {
            phoneTextInput.addTextChangedListener(textWatcher)
        }
    }

    /**
     * Shows the error on the layout as a side effect. For example, a number that phoneHelper
     * rejects sets validation_phone_number_invalid_error and returns false, so nothing is sent.
     */
    private fun isPhoneValid(phoneNumber: String): Boolean {
        val isValid = phoneHelper.isValid(phoneNumber)
        if (!isValid) {
            binding.phoneTextInputLayout.error =
                getString(R.string.validation_phone_number_invalid_error)
        }
        return isValid
    }

    private fun notifyParentFrg() {
        val listener = parentFragment as? OnPhoneAddedListener
            ?: throw RuntimeException("parent frg should inherit OnPhoneAddedListener")
        listener.onPhoneAdded()
        dismiss()
    }

    private fun onAddButtonClick() {
        Timber.d("onAddButtonClick")
        hideKeyboard()
        // The keyboard is hidden first, so the error or progress state is visible whether or not
        // validation passes.
        val phoneNumber = binding.phoneTextInput.text.toString()
        if (isPhoneValid(phoneNumber)) {
            // createPhoneNumberData is called with phoneHelper as its receiver, converting the raw
            // text before it goes to updateUser.
            with(phoneHelper) {
                viewModel.updateUser(phoneNumber = createPhoneNumberData(phoneNumber))
            }
        }
    }

    private fun showKeyboard() {
        // Posting defers the focus request and keyboard call until the view is attached to the
        // window, which these calls need to take effect.
        binding.phoneTextInput.post {
            binding.phoneTextInput.requestFocus()
            inputManager.showSoftInput(binding.phoneTextInput, 0)
        }
    }
}
