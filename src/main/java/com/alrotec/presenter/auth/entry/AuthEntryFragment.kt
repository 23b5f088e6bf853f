/*
 * Runs the auth entry screen, which offers four choices. Create account and sign in move within
 * the navigation graph, and register later passes cancellation to the host AuthActivity. Facebook
 * sign-in starts a separate activity for a result. That path checks connectivity first and shows a
 * toast when offline. The result handler either finishes auth or shows a canceled message.
 */
package com.alrotec.presenter.auth.entry

import timber.log.Timber
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alrotec.R
import com.alrotec.databinding.FrgAuthEntryBinding
import com.alrotec.presenter.auth.AuthActivity
import com.alrotec.presenter.auth.facebook.FacebookAction
import com.alrotec.presenter.auth.facebook.FacebookSignInActivity
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.showToast
import androidx.navigation.fragment.NavHostFragment
import org.koin.android.ext.android.get

class AuthEntryFragment : Fragment() {
    /**
     * Resolved from Koin when the fragment is constructed, not when its view is created.
     */
    private val connectionHelper: ConnectionHelper = get()
    /**
     * Assigned in onCreateView; touching it earlier throws because it is lateinit.
     */
    private lateinit var binding: FrgAuthEntryBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrgAuthEntryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.registerLaterButton.setOnClickListener { onCancelClicked() }
        binding.createAccountButton.setOnClickListener { onCreateAccountClicked() }
        binding.signInButton.setOnClickListener { onSignInClicked() }
        binding.signFacebookButton.setOnClickListener { onFacebookSignInClicked() }
    }

    private fun onCreateAccountClicked() =
        NavHostFragment.findNavController(this).navigateSafe(R.id.action_to_create_account_fragment)
    /**
     * Requires the host activity to be an AuthActivity; the cast throws otherwise.
     */
    private fun onCancelClicked() = (activity as AuthActivity).cancelAuth()
    private fun onFacebookSignInClicked() = gotoFacebookSignIn()
    private fun onSignInClicked() =
        NavHostFragment.findNavController(this).navigateSafe(R.id.action_to_sign_in_fragment)

    private fun gotoFacebookSignIn() {
        Timber.d("gotoFacebookSignIn")
        // When offline, isConnected has already shown the no-connection toast, so nothing is
        // launched.
        if (!isConnected()) return
        // The extra asks FacebookSignInActivity for the SIGN_IN action, and its result returns to
        // onActivityResult under FACEBOOK_REQUEST.
        startActivityForResult(
            Intent(activity, FacebookSignInActivity::class.java)
                .apply { putExtra("ACTION_TYPE_EXTRA", FacebookAction.SIGN_IN) },
            FACEBOOK_REQUEST
        )
    }

    /**
     * Returns the availability flag unchanged; also only adds the offline toast as a side effect.
     */
    private fun isConnected() = connectionHelper.isConnectionAvailable().also {
        if (!it) showToast(getString(R.string.general_error_no_connection_msg))
    }

    // region ActivityResult
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results for any other request code are ignored.
        if (requestCode == FACEBOOK_REQUEST) {
            // Result codes other than OK and CANCELED fall through with no action.
            when (resultCode) {
                Activity.RESULT_OK -> (activity as AuthActivity).finishAuth()
                Activity.RESULT_CANCELED -> {
                    // Going through isConnected means an offline cancel shows the no-connection
                    // toast instead of the canceled message.
                    if (isConnected()) showToast(getString(R.string.auth_entry_facebook_sign_in_canceled_msg))
                }
            }
        }
    }
    // endregion

    companion object {
        private const val FACEBOOK_REQUEST = 0
    }
}
