/*
 * The settings screen shows the signed-in user's avatar, name and blocked-user count, and sends
 * each tap to navigation, the browser, an email app, sign-out or account deletion. onViewCreated
 * wires the listeners and sets the language label. It then observes the view model's state and
 * asks it for cached info. Each state it emits goes through handleViewState, which renders the
 * profile, logs out, toggles the progress dialog or shows an error. The binding is created in
 * onCreateView and must exist before any of this runs.
 */
package com.alrotec.presenter.settings.entry

import timber.log.Timber
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.alrotec.R
import com.alrotec.databinding.FrgSettingsBinding
import com.alrotec.domain.user.model.UserInfo
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.showUnknownError
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.locale.LocaleManager
import com.alrotec.presenter.general.locale.WafyLocale
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.personlist.PersonListType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : WafyFragment() {

    /**
     * Supplies viewState and the signOut, deleteAccount and fetchCachedInfo actions used below.
     */
    private val viewModel by viewModel<SettingsViewModel>()
    private val emailComposer by inject<ContactUsEmailComposer>()
    private val resizer by inject<ImageResizer>()
    private val nameFormatter by inject<NameFormatter>()
    private val localeManager by inject<LocaleManager>()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FrgSettingsBinding

    private fun openInBrowser(url: String) {
        Timber.d("openInBrowser $url")

        // Hands the URL to whatever app handles ACTION_VIEW for its scheme.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    private fun initOnClickListeners() {
        Timber.d("initOnClickListeners")

        binding.settings.settingsConnectBtn.setOnClickListener {
            findNavController().navigateSafe(SettingsFragmentDirections.actionToConnections())
        }

        binding.settings.settingsBlockedTv.setOnClickListener {
            // Falls back to 0 when no state or no userInfo has arrived yet, so the list opens with
            // a zero count.
            val blockedCount = viewModel.viewState.value?.userInfo?.blockedFollowersUserIds?.size ?: 0
            findNavController().navigateSafe(
                SettingsFragmentDirections.actionToPersonListFragment(
                    type = PersonListType.Blocked(count = blockedCount)
                )
            )
        }
        binding.settings.settingsPrivacyPolicyTv.setOnClickListener {
            openInBrowser(getString(R.string.settings_privacy_policy_url))
        }
        binding.settings.settingsTermsTv.setOnClickListener {
            openInBrowser(getString(R.string.settings_terms_of_service_url))
        }
        binding.settings.settingsSignOutBtn.setOnClickListener {
            showSignOutDialog()
        }
        binding.settings.settingsDeleteAccountBtn.setOnClickListener {
            showDeleteAccountDialog()
        }
        binding.settings.header.settingsEditBtn.setOnClickListener {
            findNavController().navigateSafe(SettingsFragmentDirections.actionToEditProfile())
        }
        binding.settings.settingsContactUsTv.setOnClickListener {
            onContactUsClick()
        }
        binding.settings.settingsLanguageRow.setOnClickListener {
            findNavController().navigateSafe(SettingsFragmentDirections.actionToLanguages())
        }
    }

    private fun onContactUsClick() {
        Timber.d("onContactUsClick")

        // SENDTO with a bare mailto: URI limits matching apps to email clients. Recipients,
        // subject and body all come from the composer.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, emailComposer.contactUsAddresses)
            putExtra(Intent.EXTRA_SUBJECT, emailComposer.contactUsSubject)
            putExtra(Intent.EXTRA_TEXT, emailComposer.contactUsBody)
        }
        // If no app handles the intent, startActivity throws and the tap only logs a warning.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No email app available")
        }
    }

    /**
     * Each flag is checked on its own, so one state can render the profile, log out and show an
     * error together. A null userInfo leaves the last rendered profile in place.
     */
    private fun handleViewState(viewState: SettingsViewState) {
        Timber.d("handleViewState $viewState")

        viewState.userInfo?.let {
            renderProfileInfo(it)
        }
        if (viewState.loggedOut) {
            onLogout()
        }
        // The else branch dismisses the dialog, so its visibility follows the latest progress
        // flag.
        if (viewState.progress) {
            showProgressDialog()
        } else {
            dismissProgressDialog()
        }
        if (viewState.unknownError) {
            showUnknownError()
        }
    }

    private fun onLogout() {
        Timber.d("onLogout")

        // Pops back to home_fragment, keeping it because inclusive is false. The safe cast means a
        // host other than MainActivity gets only this pop.
        findNavController().popBackStack(R.id.home_fragment, false)
        val activity = requireActivity()
        (activity as? MainActivity)?.navigateHome()
    }

    private fun renderProfileInfo(userInfo: UserInfo) {
        Timber.d("renderProfileInfo")

        // The resizer picks an image URL sized for the avatar view. The placeholder shows while
        // the image loads.
        GlideApp.with(this)
            .load(resizer.getUrlForView(userInfo.image, binding.settings.header.settingsAvatarIv))
            .circleCrop()
            .placeholder(R.drawable.avatar_placeholder)
            .into(binding.settings.header.settingsAvatarIv)

        binding.settings.header.settingsUserNameTv.text = nameFormatter.format(userInfo.firstName, userInfo.lastName)

        // The blocked-ID count fills the label's format argument, e.g. three IDs give a label with
        // 3.
        binding.settings.settingsBlockedTv.text =
            getString(R.string.settings_blocked_users_btn_label, userInfo.blockedFollowersUserIds.size)

        binding.settings.settingsVersionTv.text = getString(R.string.settings_version_label, "3.0.48")
    }

    private fun setupCurrentLanguage() {
        // Only English and Arabic map to labels. Any other locale returns early and leaves the
        // text view unchanged.
        val localeStringResId = when (localeManager.currentWafyLocaleForUI) {
            WafyLocale.ENGLISH -> R.string.settings_language_english
            WafyLocale.ARABIC -> R.string.settings_language_arabic
            else -> return
        }
        binding.settings.settingsCurrentLanguageTv.text = getString(localeStringResId)
    }

    private fun showDeleteAccountDialog() {
        Timber.d("showDeleteAccountDialog")

        // Cancel just closes the dialog. Confirming calls deleteAccount with a callback that shows
        // a follow-up message.
        val dialog = AlertDialog.Builder(requireActivity())
            .setMessage(R.string.settings_delete_my_account_popup_label)
            .setNegativeButton(R.string.general_cancel_btn_label, null)
            .setPositiveButton(R.string.settings_delete_my_account_btn_label) { _, _ ->
                viewModel.deleteAccount {
                    // This message is built from the callback given to deleteAccount and has a
                    // single OK button that only closes it.
                    AlertDialog.Builder(requireActivity())
                        .setTitle(R.string.settings_delete_my_account_btn_label)
                        .setMessage(R.string.settings_delete_my_account_popup_message)
                        .setNegativeButton(R.string.general_ok_btn_label, null)
                        .create()
                        .show()
                }
            }
            .create()

        dialog.show()
    }

    private fun showSignOutDialog() {
        Timber.d("showSignOutDialog")

        // Navigation after sign-out is not done here. It happens in handleViewState once a state
        // with loggedOut set arrives.
        val dialog = AlertDialog.Builder(requireActivity())
            .setMessage(R.string.general_confirmation_dialog_msg)
            .setNegativeButton(R.string.general_cancel_btn_label, null)
            .setPositiveButton(R.string.settings_sign_out_btn_label) { _, _ ->
                viewModel.signOut()
            }
            .create()

        dialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")

        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FrgSettingsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated")

        super.onViewCreated(view, savedInstanceState)
        // The toolbar's navigation icon goes up one level in the nav graph.
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        initOnClickListeners()
        setupCurrentLanguage()

        // The observer is bound to the view's lifecycle, so it stops when the view is destroyed.
        // Null states are skipped.
        viewModel.viewState.observe(viewLifecycleOwner) { it?.let { handleViewState(it) } }
        // The cached info reaches handleViewState through the observer registered above.
        viewModel.fetchCachedInfo()
    }
}
