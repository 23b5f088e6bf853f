/*
 * Shows a guest profile screen with a sign-in button, an invite card and a settings block holding
 * contact, language, privacy and terms entries plus a version label. The view binding lives from
 * onCreateView to onDestroyView. Listeners and the current-language label are set in
 * onActivityCreated, once the binding exists. Taps either start other activities through intents
 * or navigate with GuestScreenDirections, and a return from sign-in with a user moves on to the
 * user profile.
 */
package com.alrotec.presenter.profile.guest

import timber.log.Timber
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alrotec.R
import com.alrotec.databinding.FrgGuestScreenBinding
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.resolveAndStartIntent
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.general.locale.LocaleManager
import com.alrotec.presenter.general.locale.WafyLocale
import com.alrotec.presenter.settings.entry.ContactUsEmailComposer


import androidx.navigation.fragment.NavHostFragment

import org.koin.android.ext.android.inject

class GuestScreen : WafyFragment() {
    private val emailComposer: ContactUsEmailComposer by inject()
    private val localeManager: LocaleManager by inject()
    /**
     * The binding is nullable so the inflated views are not held after onDestroyView. Any code
     * that reaches it through ?. does nothing once it is null.
     */
    private var binding: FrgGuestScreenBinding? = null

    private fun openInBrowser(url: String) {
        Timber.d("openInBrowser $url")
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun initView() {
        binding?.apply {
            // The settings rows, the invite button and the sign-in button use the safe listener,
            // while the two legal links use a plain one.
            settings.guestScreenSettingsContactUs.setSafeOnClickListener { onContactUsClick() }
            settings.guestScreenSettingsLanguages.setSafeOnClickListener { onLanguageRowClick() }
            settings.settingsPrivacyPolicyTv.setOnClickListener {
                openInBrowser(getString(R.string.settings_privacy_policy_url))
            }
            settings.settingsTermsTv.setOnClickListener {
                openInBrowser(getString(R.string.settings_terms_of_service_url))
            }
            inviteCard.connectionsInviteBtn.setSafeOnClickListener { onInviteButtonClick() }
            welcome.guestScreenSignInBtn.setSafeOnClickListener { requestLogin() }
            settingsVersionTv.text = getString(R.string.settings_version_label, "3.0.48")
        }
    }

    private fun onContactUsClick() {
        Timber.d("onContactUsClick")
        val sendIntent = Intent(Intent.ACTION_SENDTO)
        // Using ACTION_SENDTO with mailto: data limits the handlers to email apps. The addresses,
        // subject and body come from the composer as extras.
        sendIntent.data = Uri.parse("mailto:")
        sendIntent.putExtra(Intent.EXTRA_EMAIL, emailComposer.contactUsAddresses)
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, emailComposer.contactUsSubject)
        sendIntent.putExtra(Intent.EXTRA_TEXT, emailComposer.contactUsBody)
        val chooser = Intent.createChooser(sendIntent, "Contact us")
        // The trailing lambda only writes a debug log, and the user sees no message.
        resolveAndStartIntent(chooser) {
            Timber.d("onContactUsClick: Can't send email")
        }
    }

    private fun onInviteButtonClick() {
        val shareText = "${getString(R.string.connections_invite_share_text)} ${getString(R.string.connections_invite_share_link)}"
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "text/plain"
        }
        startActivity(Intent.createChooser(sendIntent, getString(R.string.connections_invite_card_btn_label)))
        // The share event is tracked as soon as the chooser is started, whether or not the user
        // picks a target.
        analytics.trackEvent("share", "wafy_app")
    }

    private fun onLanguageRowClick() {
        NavHostFragment.findNavController(this).navigateSafe(GuestScreenDirections.actionToLanguages())
    }

    private fun setupCurrentLanguage() {
        // Only Arabic and English have a label. Any other locale returns early and leaves the
        // row's text as it was inflated.
        val languageLabelRes = when (localeManager.currentWafyLocaleForUI) {
            WafyLocale.ARABIC -> R.string.settings_language_arabic
            WafyLocale.ENGLISH -> R.string.settings_language_english
            else -> return
        }
        binding?.settings?.guestScreenSettingsCurrentLanguage?.text = getString(languageLabelRes)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        // The binding is kept for later lifecycle steps. Only its root view is returned to the
        // fragment.
        return FrgGuestScreenBinding.inflate(layoutInflater, container, false)
                .also { binding = it }
                .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the destroyed views be garbage-collected while the
        // fragment itself stays alive.
        binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both steps read the binding created in onCreateView, which has already run by this
        // point.
        initView()
        setupCurrentLanguage()
    }

    /**
     * After sign-in returns with a user, the guest screen hands off to the user profile through
     * the action_to_user_profile route.
     */
    override fun onBackFromAuthWithUser() {
        NavHostFragment.findNavController(this).navigateSafe(GuestScreenDirections.actionToUserProfile())
    }
}
