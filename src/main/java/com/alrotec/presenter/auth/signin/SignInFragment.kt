/*
 * Handles sign-in for the auth flow with two text watchers, local validation, and a view model
 * whose states the fragment renders. Editing a field enables or disables the button and clears
 * stale errors. The button, or Done on the password field, validates both trimmed fields and calls
 * signIn. Observed states drive the spinner and the general error text, and Success hands control
 * to the host activity. The forgot-password button opens the reset screen.
 */
package com.alrotec.presenter.auth.signin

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
import com.alrotec.databinding.FrgSignInBinding
import com.alrotec.presenter.auth.AuthActivity
import com.alrotec.presenter.auth.CredentialsValidator
import com.alrotec.presenter.auth.InputFieldChangeWatcher
import com.alrotec.presenter.general.extension.hideKeyboard
import com.alrotec.presenter.general.extension.navigateSafe
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * E-mail and password sign-in. The fields are checked locally first; a successful sign-in ends the
 * auth flow with RESULT_OK.
 */
class SignInFragment : Fragment() {
    /**
     * Assigned in onCreateView. The watchers and helpers read it, so they must not run before the
     * view exists.
     */
    private lateinit var binding: FrgSignInBinding
    private val viewModel: SignInViewModel by viewModel()

    /**
     * Clears only the e-mail field's error and the general error; an error on the password field
     * stays until that field is edited.
     */
    private val emailChangeWatcher = object : InputFieldChangeWatcher() {
        override fun afterTextChanged(s: Editable?) {
            checkButtonStatus()
            binding.emailTextInputLayout.error = null
            clearGeneralError()
        }
    }
    private val passwordChangeWatcher = object : InputFieldChangeWatcher() {
        override fun afterTextChanged(s: Editable?) {
            checkButtonStatus()
            binding.passwordTextInputLayout.error = null
            clearGeneralError()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        binding = FrgSignInBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { handleBackClick() }
        // LiveData replays the last state to the new view's observer, so progress or an error
        // message comes back after recreation.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState != null) {
                observeViewState(viewState)
            }
        }
        // The button starts disabled until both fields have non-blank text, restored text
        // included.
        checkButtonStatus()
        with(binding) {
            emailTextInput.addTextChangedListener(emailChangeWatcher)
            passwordTextInput.addTextChangedListener(passwordChangeWatcher)
            signInButton.setOnClickListener { onSignInButtonClick() }
            forgotPasswordButton.setOnClickListener {
                findNavController().navigateSafe(R.id.action_to_forgot_password_fragment)
            }
            // Only the password field submits on Done; the e-mail field has no action listener.
            passwordTextInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && isFieldsReadyForValidation()) {
                    onSignInButtonClick()
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("onDestroyView")
        activity?.hideKeyboard()
        // The watchers belong to the fragment and outlive this view, so they are detached here.
        with(binding) {
            emailTextInput.removeTextChangedListener(emailChangeWatcher)
            passwordTextInput.removeTextChangedListener(passwordChangeWatcher)
        }
    }

    private fun handleBackClick() {
        findNavController().navigateUp()
    }

    private fun checkButtonStatus() {
        binding.signInButton.isEnabled = isFieldsReadyForValidation()
    }

    private fun clearGeneralError() {
        binding.generalErrorText.text = null
        binding.generalErrorText.isVisible = false
    }

    private fun observeViewState(viewState: SignInViewState) {
        Timber.d("observeViewState, viewState=$viewState")
        with(binding) {
            // The spinner shows only for Progress and is hidden again by every other state.
            progressView.isVisible = viewState is SignInViewState.Progress
            // States that are not errors set the text to null, which hides the view below.
            generalErrorText.text = when (viewState) {
                is SignInViewState.Error.Connection ->
                    getString(R.string.general_error_no_connection_msg)
                is SignInViewState.Error.Unknown ->
                    getString(R.string.general_unknown_error_msg)
                is SignInViewState.Error.InvalidCredentials -> viewState.errorMsg
                else -> null
            }
            generalErrorText.isVisible = !generalErrorText.text.isNullOrEmpty()
        }
        // The host must be AuthActivity; the cast throws if the fragment is shown in any other
        // activity.
        if (viewState is SignInViewState.Success) {
            (activity as AuthActivity).finishAuth()
        }
    }

    /**
     * Writes each field's error as a side effect: an invalid value shows its message, and a valid
     * one clears the old one.
     */
    private fun inputFieldsAreValid(email: String, password: String): Boolean {
        val emailValid = CredentialsValidator.isEmailValid(email)
        binding.emailTextInputLayout.error =
            if (!emailValid) getString(R.string.validation_email_invalid_error) else null
        val passwordValid = CredentialsValidator.isPasswordValid(password)
        binding.passwordTextInputLayout.error =
            if (!passwordValid) getString(R.string.validation_password_invalid_error) else null
        // Both fields get their error before the result is combined, so both messages appear at
        // once.
        return emailValid && passwordValid
    }

    /**
     * Only requires non-blank text in both fields, so a password of "   " keeps the button
     * disabled; format rules are checked later by CredentialsValidator.
     */
    private fun isFieldsReadyForValidation(): Boolean {
        val email = binding.emailTextInput.text.toString().trim()
        val password = binding.passwordTextInput.text.toString().trim()
        return email.isNotEmpty() && password.isNotEmpty()
    }

    private fun onSignInButtonClick() {
        val email = binding.emailTextInput.text.toString().trim()
        // The password is trimmed as well, so "secret " is validated and sent as "secret".
        val password = binding.passwordTextInput.text.toString().trim()
        // On invalid input no request is made; the field errors set during validation are the only
        // feedback.
        if (inputFieldsAreValid(email, password)) {
            activity?.hideKeyboard()
            // The e-mail is lowercased as on sign-up, so it matches the stored account.
            viewModel.signIn(email.lowercase(Locale.ROOT), password)
        }
    }
}
