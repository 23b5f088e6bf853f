/*
 * Sign-up screen: four text fields (first name, last name, email, password) feed a create button
 * that stays disabled until all four hold non-blank text. A click, or the keyboard's Done action
 * on the password field, checks the fields through CredentialsValidator, and only when every check
 * passes sends them to CreateAccountViewModel. The view model's state LiveData drives the progress
 * view, the general error line, an email field error and, on success, navigation to the add-photo
 * step. Text watchers are attached in onActivityCreated and removed in onDestroyView, so binding
 * must already be inflated in onCreateView before either runs.
 */
package com.alrotec.presenter.auth.create

import timber.log.Timber
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.alrotec.R
import com.alrotec.databinding.FrgCreateAccountBinding
import com.alrotec.presenter.auth.CredentialsValidator
import com.alrotec.presenter.auth.InputFieldChangeWatcher
import com.alrotec.presenter.general.extension.hideKeyboard
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.stripUnderlines
import java.util.Locale
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateAccountFragment : Fragment() {
    /**
     * Set in onCreateView; the watchers and every helper below read it, so any of them running
     * before onCreateView throws.
     */
    private lateinit var binding: FrgCreateAccountBinding
    private val viewModel: CreateAccountViewModel by viewModel()

    /**
     * Each watcher recomputes the button state, then clears only its own field's error and the
     * general error, so a stale message goes away on the first edit while errors on other fields
     * stay.
     */
    private val firstNameChangeWatcher = object : InputFieldChangeWatcher() {
        override fun afterTextChanged(s: Editable?) {
            checkButtonStatus()
            binding.firstNameTextInputLayout.error = null
            clearGeneralError()
        }
    }
    private val lastNameChangeWatcher = object : InputFieldChangeWatcher() {
        override fun afterTextChanged(s: Editable?) {
            checkButtonStatus()
            binding.lastNameTextInputLayout.error = null
            clearGeneralError()
        }
    }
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
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        binding = FrgCreateAccountBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")
        with(binding) {
            toolbar.setNavigationOnClickListener {
                NavHostFragment.findNavController(this@CreateAccountFragment).navigateUp()
            }
        }
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume for a
        // recreated view; null values are skipped.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState != null) {
                handleViewStateChange(viewState)
            }
        }
        // Sets the starting button state before the watchers exist, since they only fire on later
        // edits; with all fields empty the button starts disabled.
        checkButtonStatus()
        with(binding) {
            firstNameTextInput.addTextChangedListener(firstNameChangeWatcher)
            lastNameTextInput.addTextChangedListener(lastNameChangeWatcher)
            emailTextInput.addTextChangedListener(emailChangeWatcher)
            passwordTextInput.addTextChangedListener(passwordChangeWatcher)
            createAccountButton.setOnClickListener {
                onCreateAccountButtonClick()
            }
            // Done submits only under the same non-blank rule that enables the button; returning
            // false otherwise leaves the action to the keyboard's default handling.
            passwordTextInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && isFieldsReadyForValidation()) {
                    onCreateAccountButtonClick()
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The terms text is parsed again and reassigned on every resume.
        prepareTermsOfUseTextView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("onDestroyView")
        // Closes any open keyboard as the view goes away.
        activity?.hideKeyboard()
        with(binding) {
            firstNameTextInput.removeTextChangedListener(firstNameChangeWatcher)
            lastNameTextInput.removeTextChangedListener(lastNameChangeWatcher)
            emailTextInput.removeTextChangedListener(emailChangeWatcher)
            passwordTextInput.removeTextChangedListener(passwordChangeWatcher)
        }
    }

    private fun prepareTermsOfUseTextView() {
        binding.termsTextView.run {
            movementMethod = LinkMovementMethod.getInstance()
            val termMsg = getString(R.string.create_account_term_msg)
            // API 24 and up takes the mode flag, older levels the deprecated overload;
            // stripUnderlines runs after the text is set, so it acts on the parsed link spans.
            text = if (Build.VERSION.SDK_INT >= 24) {
                Html.fromHtml(termMsg, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(termMsg)
            }
            stripUnderlines()
        }
    }

    private fun checkButtonStatus() {
        binding.createAccountButton.isEnabled = isFieldsReadyForValidation()
    }

    private fun clearGeneralError() {
        binding.generalErrorText.text = null
    }

    private fun handleViewStateChange(viewState: CreateAccountViewState) {
        Timber.d("handleViewStateChange, viewState=$viewState")
        with(binding) {
            // The progress view shows only for Progress. The general error text is set only for
            // Connection and Unknown and cleared for every other state, and its visibility then
            // follows whether text is present.
            progressView.isVisible = viewState is CreateAccountViewState.Progress
            generalErrorText.text = when (viewState) {
                is CreateAccountViewState.Error.Connection ->
                    getString(R.string.general_error_no_connection_msg)
                is CreateAccountViewState.Error.Unknown ->
                    getString(R.string.general_unknown_error_msg)
                else -> null
            }
            generalErrorText.isVisible = generalErrorText.text.isNotEmpty()
        }
        // For EmailExists the view model's message goes on the email field, while the general line
        // stays hidden and the progress view is off. Success navigates to the add-photo step.
        when (viewState) {
            is CreateAccountViewState.Error.EmailExists -> {
                binding.emailTextInputLayout.error = viewState.errorMsg
            }
            is CreateAccountViewState.Success -> {
                NavHostFragment.findNavController(this).navigateSafe(
                    CreateAccountFragmentDirections.actionToAddPhotoFragment()
                )
            }
            else -> Unit
        }
    }

    /**
     * Every field is checked and its error set or cleared even after an earlier field fails, so
     * all invalid fields show their messages at once. For a name that fails both checks, only the
     * length message appears.
     */
    private fun inputFieldsAreValid(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ): Boolean {
        val firstNameLengthValid = CredentialsValidator.isNameLongEnough(firstName)
        val firstNameValid = CredentialsValidator.isNameValid(firstName)
        binding.firstNameTextInputLayout.error =
            if (!firstNameLengthValid) {
                getString(R.string.validation_name_length_error)
            } else if (!firstNameValid) {
                getString(R.string.validation_name_invalid_error)
            } else {
                null
            }
        val lastNameLengthValid = CredentialsValidator.isNameLongEnough(lastName)
        val lastNameValid = CredentialsValidator.isNameValid(lastName)
        binding.lastNameTextInputLayout.error =
            if (!lastNameLengthValid) {
                getString(R.string.validation_name_length_error)
            } else if (!lastNameValid) {
                getString(R.string.validation_name_invalid_error)
            } else {
                null
            }
        val emailValid = CredentialsValidator.isEmailValid(email)
        binding.emailTextInputLayout.error =
            if (!emailValid) {
                getString(R.string.validation_email_invalid_error)
            } else {
                null
            }
        val passwordValid = CredentialsValidator.isPasswordValid(password)
        binding.passwordTextInputLayout.error =
            if (!passwordValid) {
                getString(R.string.validation_password_invalid_error)
            } else {
                null
            }
        // True only when all six checks pass; the caller sends nothing otherwise.
        return firstNameLengthValid && firstNameValid &&
            lastNameLengthValid && lastNameValid &&
            emailValid && passwordValid
    }

    /**
     * This is only a non-blank test after trimming. For example, a first name of "  " counts as
     * empty and keeps the button disabled. The full rules run only on submit.
     */
    private fun isFieldsReadyForValidation(): Boolean {
        val firstName = binding.firstNameTextInput.text.toString().trim()
        val lastName = binding.lastNameTextInput.text.toString().trim()
        val email = binding.emailTextInput.text.toString().trim()
        val password = binding.passwordTextInput.text.toString().trim()
        return email.isNotEmpty() && password.isNotEmpty() &&
            firstName.isNotEmpty() && lastName.isNotEmpty()
    }

    private fun onCreateAccountButtonClick() {
        val firstName = binding.firstNameTextInput.text.toString().trim()
        val lastName = binding.lastNameTextInput.text.toString().trim()
        val email = binding.emailTextInput.text.toString().trim()
        val password = binding.passwordTextInput.text.toString().trim()
        val isValid = inputFieldsAreValid(firstName, lastName, email, password)
        if (isValid) {
            // Only the email is lowercased, independent of the device locale. Names and password
            // are sent as typed, apart from trimming.
            viewModel.createAccount(firstName, lastName, email.lowercase(Locale.ROOT), password)
        }
    }
}
