package com.alrotec.presenter.auth.facebook

import timber.log.Timber
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.alrotec.R
import com.alrotec.presenter.general.extension.finishWithoutTransition
import com.alrotec.presenter.general.locale.LocaleAwareActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Gets a Facebook access token through the Facebook login, then signs in with it or connects it to
 * the signed-in account, as the ACTION_TYPE_EXTRA FacebookAction says. Ends with RESULT_OK on
 * success and RESULT_CANCELED otherwise.
 */
class FacebookSignInActivity : LocaleAwareActivity() {
    private val viewModel: FacebookSignInViewModel by viewModel()
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    private val action: FacebookAction by lazy {
        intent.getSerializableExtra(ACTION_TYPE_EXTRA) as? FacebookAction ?: FacebookAction.SIGN_IN
    }
    private var progressDialog: AlertDialog? = null

    private val facebookCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            Timber.d("facebook login success")
            onFacebookToken(result.accessToken)
        }

        override fun onCancel() {
            Timber.d("facebook login canceled")
            finishWithCancel()
        }

        override fun onError(error: FacebookException) {
            Timber.e(error)
            finishWithCancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate, action=$action")
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback)
        viewModel.viewState.observe(this) { onViewStateChanged(it) }
        // After a configuration change the view model already holds the token's request, so the
        // login is not started again.
        if (viewModel.shouldGetToken()) {
            LoginManager.getInstance().logInWithReadPermissions(this, permissionsFor(action))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Facebook login screen reports back through the callback manager.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        LoginManager.getInstance().unregisterCallback(callbackManager)
        progressDialog?.dismiss()
    }

    private fun onFacebookToken(token: AccessToken) {
        when (action) {
            FacebookAction.SIGN_IN -> viewModel.signInWithFacebookToken(token.token)
            FacebookAction.CONNECT -> {
                // Only the Facebook account already tied to this user, or the first one, may be
                // connected.
                if (viewModel.isConnectedUserOrFirst(token.userId)) {
                    viewModel.connectWithFacebookToken(token.token)
                } else {
                    showWrongAccountErrorDialog()
                }
            }
        }
    }

    private fun onViewStateChanged(viewState: FacebookSignInViewState) {
        Timber.d("onViewStateChanged, viewState=$viewState")
        if (viewState is FacebookSignInViewState.Progress) showProgressDialog() else dismissProgressDialog()
        when (viewState) {
            is FacebookSignInViewState.Success -> finishWithSuccess()
            is FacebookSignInViewState.Error.Connection -> showNoConnectionDialog()
            is FacebookSignInViewState.Error.Unknown ->
                showCustomErrorDialog(getString(R.string.general_unknown_error_msg))
            is FacebookSignInViewState.Error.Custom -> showCustomErrorDialog(viewState.msg)
            else -> Unit
        }
    }

    /**
     * OK repeats the last request with the same token; cancel ends the flow.
     */
    private fun showNoConnectionDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.general_error_no_connection_msg)
            .setCancelable(false)
            .setPositiveButton(R.string.general_ok_btn_label) { _, _ -> viewModel.retry() }
            .setNegativeButton(R.string.general_cancel_btn_label) { _, _ -> finishWithCancel() }
            .show()
    }

    private fun showCustomErrorDialog(message: String) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.general_ok_btn_label) { _, _ -> finishWithCancel() }
            .show()
    }

    /**
     * The Facebook session of the other account is dropped, so the next attempt can pick another
     * account.
     */
    private fun showWrongAccountErrorDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.facebook_sign_in_wrong_account_msg)
            .setCancelable(false)
            .setPositiveButton(R.string.general_ok_btn_label) { _, _ ->
                LoginManager.getInstance().logOut()
                finishWithCancel()
            }
            .show()
    }

    private fun showProgressDialog() {
        if (progressDialog?.isShowing == true) return
        progressDialog = AlertDialog.Builder(this)
            .setView(R.layout.layout_progress_dialog)
            .setCancelable(false)
            .create()
            .apply { show() }
    }

    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    private fun finishWithSuccess() {
        setResult(Activity.RESULT_OK)
        finishWithoutTransition()
    }

    private fun finishWithCancel() {
        setResult(Activity.RESULT_CANCELED)
        finishWithoutTransition()
    }

    companion object {
        private const val ACTION_TYPE_EXTRA = "ACTION_TYPE_EXTRA"

        /**
         * Connecting also asks for the friends list, which the Facebook friends screen reads.
         */
        private fun permissionsFor(action: FacebookAction): List<String> = when (action) {
            FacebookAction.SIGN_IN -> listOf("public_profile", "email")
            FacebookAction.CONNECT -> listOf("public_profile", "email", "user_friends")
        }
    }
}
