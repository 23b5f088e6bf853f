/*
 * Screen for finding people, sharing an app invite and connecting to Facebook or opening the
 * Facebook friends list. onCreateView inflates the binding, then onActivityCreated wires the click
 * handlers and sets the Facebook card's status label, so both rely on the binding already being
 * assigned. A tap on the Facebook card asks ConnectionsViewModel whether the user is connected. If
 * so, it opens the friends list directly. If not, it launches FacebookSignInActivity for a result.
 * onActivityResult then either navigates to the friends list or shows a toast that depends on
 * network availability.
 */
package com.alrotec.presenter.settings.connections

import timber.log.Timber
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.alrotec.R
import com.alrotec.databinding.FrgConnectionsBinding
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.auth.facebook.FacebookAction
import com.alrotec.presenter.auth.facebook.FacebookSignInActivity
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.setDrawableStart
import com.alrotec.presenter.general.extension.showToast
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.personlist.PersonListType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConnectionsFragment : WafyFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FrgConnectionsBinding
    private val viewModel: ConnectionsViewModel by viewModel()
    private val connectionHelper: ConnectionHelper by inject()

    /**
     * Pairs the tapped fake search view and the app bar with their transition names, so the search
     * screen can animate them as shared elements.
     */
    private fun onSearchViewClick(view: View) {
        findNavController().navigateSafe(
            ConnectionsFragmentDirections.actionToSearchPerson(),
            FragmentNavigatorExtras(
                view to view.transitionName,
                binding.connectionsAppBarLayout to binding.connectionsAppBarLayout.transitionName
            )
        )
    }

    /**
     * Starts the sign-in activity in its CONNECT mode. The outcome returns through
     * onActivityResult under FACEBOOK_REQUEST_CODE.
     */
    private fun connectFacebook() {
        Timber.d("onFacebookCardClick")
        val intent = Intent(activity, FacebookSignInActivity::class.java)
        intent.putExtra("ACTION_TYPE_EXTRA", FacebookAction.CONNECT)
        startActivityForResult(intent, FACEBOOK_REQUEST_CODE)
    }

    /**
     * Back in the toolbar pops the nav stack. The other three views route to the search, invite
     * and Facebook handlers below.
     */
    private fun initClicks() {
        binding.connectionsToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.connectionsFakeSearchView.setOnClickListener { onSearchViewClick(it) }
        binding.frgConnectionsInviteCard.connectionsInviteBtn.setOnClickListener { onInviteButtonClick(it) }
        binding.connectionsFacebookCard.root.setSafeOnClickListener(::onFacebookCardClick)
    }

    private fun isNetworkAvailable(): Boolean = connectionHelper.isConnectionAvailable()

    /**
     * Passes PersonListType.FacebookFriends as the destination's "type" argument. This path is
     * shared by the already-connected tap and a successful sign-in result.
     */
    private fun navigateToFacebookFriends() {
        findNavController().navigateSafe(
            ConnectionsFragmentDirections
                .actionToPersonListFragment(type = PersonListType.FacebookFriends())
        )
    }

    /**
     * A connected user goes straight to the friends list and is tracked as "facebook_friends".
     * Anyone else goes through sign-in first.
     */
    private fun onFacebookCardClick(view: View) {
        Timber.d("onFacebookCardClick")
        if (viewModel.isConnectedToFacebook) {
            analytics.trackEvent("facebook_friends")
            navigateToFacebookFriends()
        } else {
            connectFacebook()
        }
    }

    /**
     * The message is the share text and the link joined by one space. The chooser lets the user
     * pick any app that accepts plain-text ACTION_SEND.
     */
    private fun onInviteButtonClick(view: View) {
        val message = "${getString(R.string.connections_invite_share_text)} " +
            getString(R.string.connections_invite_share_link)
        Intent(Intent.ACTION_SEND).also { intent ->
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, message)
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, getString(R.string.connections_invite_card_btn_label)))
        }
        analytics.trackEvent("share", "wafy_app")
    }

    /**
     * The connection state is read once during view setup. The label and icon show the view
     * model's value at that moment: a checkmark with the connected label, or no icon with the
     * connect label.
     */
    private fun setupFacebookCard() {
        val statusTv = binding.connectionsFacebookCard.connectionsFacebookStatusTv
        when {
            viewModel.isConnectedToFacebook -> {
                statusTv.setDrawableStart(R.drawable.ic_checkmark)
                statusTv.text = getString(R.string.connections_connected_status_label)
            }
            else -> {
                statusTv.setDrawableStart(0)
                statusTv.text = getString(R.string.connections_connect_status_label)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initClicks()
        setupFacebookCard()
    }

    /**
     * Only FACEBOOK_REQUEST_CODE is handled. Other request codes, and result codes other than OK
     * and CANCELED, do nothing here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            FACEBOOK_REQUEST_CODE -> when (resultCode) {
                RESULT_OK -> {
                    analytics.trackEvent("connect_facebook")
                    navigateToFacebookFriends()
                }
                RESULT_CANCELED -> {
                    // A cancel while online is reported as a user cancel. With no connection it is
                    // reported as a connectivity error instead.
                    val message = when {
                        isNetworkAvailable() -> getString(R.string.auth_entry_facebook_sign_in_canceled_msg)
                        else -> getString(R.string.general_error_no_connection_msg)
                    }
                    showToast(message)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrgConnectionsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    companion object {
        private const val FACEBOOK_REQUEST_CODE = 0
    }
}
