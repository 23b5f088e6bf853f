/*
 * Collects an e-mail address, checks it locally and asks ForgotPasswordViewModel to request a
 * reset, then redraws itself from the view states that model publishes. Typing runs the watcher,
 * which enables the button and clears old errors. The button or the keyboard's Done action calls
 * onResetPasswordButtonClick, which validates the address and passes it on lowercased. The
 * viewState observer feeds onViewStateChanged, which toggles the spinner, the two blocks and both
 * error places. Every helper reads binding, so none may run before onCreateView has set it.
 */
package com.alrotec.presenter.auth.forgot

import timber.log.Timber
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alrotec.R
import com.alrotec.databinding.FrgForgotPasswordBinding
import com.alrotec.presenter.auth.CredentialsValidator
import com.alrotec.presenter.auth.InputFieldChangeWatcher
import com.alrotec.presenter.general.extension.hideKeyboard
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks the backend to send a password-reset e-mail. The input block is replaced by the success
 * block once the request is accepted; its button leads back to sign-in.
 */
class ForgotPasswordFragment : Fragment() {
    /**
     * Assigned in onCreateView and read by every helper and by the watcher, so nothing here may
     * touch it before the view exists.
     */
    private lateinit var binding: FrgForgotPasswordBinding
    private val viewModel: ForgotPasswordViewModel by viewModel()

    /**
     * Created once per fragment and attached to each new view. Any edit re-checks the button and
     * clears both the field error and the general error, so the message from the last attempt
     * disappears as soon as the user types.
     */
    private val emailChangeWatcher = object : InputFieldChangeWatcher() {
        override fun afterTextChanged(s: Editable?) {
            checkButtonStatus()
            binding.forgotPasswordInput.emailTextInputLayout.error = null
            binding.forgotPasswordInput.generalErrorText.text = null
            binding.forgotPasswordInput.generalErrorText.isVisible = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        binding = FrgForgotPasswordBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Only the input block shows until the request has been accepted.
        binding.forgotPasswordSuccess.root.isVisible = false
        // LiveData replays its last value to a new observer, so a recreated view gets the last
        // state back; for example, after Success it shows the success block again even though the
        // line above hid it.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState != null) {
                onViewStateChanged(viewState)
            }
        }
        // Sets the button from whatever text the field already holds, such as text restored after
        // recreation.
        checkButtonStatus()
        with(binding.forgotPasswordInput) {
            emailTextInput.addTextChangedListener(emailChangeWatcher)
            resetPasswordButton.setOnClickListener { onResetPasswordButtonClick() }
            // Done submits only when the field is non-blank; returning false otherwise leaves the
            // action to the default handling.
            emailTextInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && isFieldReadyForValidation()) {
                    onResetPasswordButtonClick()
                    true
                } else {
                    false
                }
            }
        }
        binding.forgotPasswordSuccess.backToLoginButton.setOnClickListener { onBackToLoginClick() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.hideKeyboard()
        // The watcher belongs to the fragment, so it is detached from the view that is going away.
        binding.forgotPasswordInput.emailTextInput.removeTextChangedListener(emailChangeWatcher)
    }

    private fun onBackToLoginClick() {
        findNavController().navigateUp()
    }

    private fun checkButtonStatus() {
        binding.forgotPasswordInput.resetPasswordButton.isEnabled = isFieldReadyForValidation()
    }

    /**
     * Only checks for non-blank text; "   " trims to "" and keeps the button disabled, while
     * format is checked on click.
     */
    private fun isFieldReadyForValidation(): Boolean =
        binding.forgotPasswordInput.emailTextInput.text.toString().trim().isNotEmpty()

    private fun onViewStateChanged(viewState: ForgotPasswordViewState) {
        Timber.d("onViewStateChanged, viewState=$viewState")
        binding.progressView.isVisible = viewState is ForgotPasswordViewState.Progress
        val success = viewState is ForgotPasswordViewState.Success
        binding.forgotPasswordInput.root.isVisible = !success
        binding.forgotPasswordSuccess.root.isVisible = success
        with(binding.forgotPasswordInput) {
            // Only Connection and Unknown fill the general text; InvalidEmail leaves it null and
            // shows its message on the field instead.
            generalErrorText.text = when (viewState) {
                is ForgotPasswordViewState.Error.Connection ->
                    getString(R.string.general_error_no_connection_msg)
                is ForgotPasswordViewState.Error.Unknown ->
                    getString(R.string.general_unknown_error_msg)
                else -> null
            }
            // Derives visibility from the text, so a null text hides the view.
            generalErrorText.isVisible = !generalErrorText.text.isNullOrEmpty()
            // This step only sets the field error; the watcher clears it on the next edit, or the
            // next click clears it if the address is valid.
            if (viewState is ForgotPasswordViewState.Error.InvalidEmail) {
                emailTextInputLayout.error = viewState.errorMsg
            }
        }
    }

    private fun onResetPasswordButtonClick() {
        val email = binding.forgotPasswordInput.emailTextInput.text.toString().trim()
        val emailValid = CredentialsValidator.isEmailValid(email)
        // A valid address clears any earlier error here, before the request starts.
        binding.forgotPasswordInput.emailTextInputLayout.error =
            if (!emailValid) getString(R.string.validation_email_invalid_error) else null
        if (emailValid) {
            activity?.hideKeyboard()
            // Locale.ROOT gives the same lowercase on every device, whatever the user's language.
            viewModel.resetPassword(email.lowercase(Locale.ROOT))
        }
    }
}
