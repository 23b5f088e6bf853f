/*
 * Base fragment that injects user, analytics and statistics services and gives subclasses shared
 * UI helpers: one non-cancelable progress dialog, feedback for a VMResourceState action result,
 * and a sign-in prompt. Sign-in starts AuthActivity for a result; on RESULT_OK the parent
 * fragment, if it is a WafyFragment, and then this fragment get onBackFromAuthWithUser, which
 * subclasses override to react.
 */
package com.alrotec.presenter.general

import timber.log.Timber
import android.app.Activity
import android.content.Intent
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.alrotec.R
import com.alrotec.domain.general.actions.UserLoggedOutException
import com.alrotec.domain.stats.Statistics
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.presenter.analytics.Analytics
import com.alrotec.presenter.auth.AuthActivity
import com.alrotec.presenter.general.extension.showConnectionError
import com.alrotec.presenter.general.extension.showToast
import com.alrotec.presenter.general.extension.showUnknownError
import org.koin.android.ext.android.inject

abstract class WafyFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {

    val userLocalSource: UserInfoLocalSource by inject()
    val analytics: Analytics by inject()
    val statistics: Statistics by inject()

    private var progressDialog: AlertDialog? = null

    // region progress dialog
    fun showProgressDialog() {
        Timber.d("showProgressDialog")
        // Dismissing first keeps at most one progress dialog open across repeated calls; the
        // fragment must be attached, since activity!! throws otherwise.
        dismissProgressDialog()

        val builder = AlertDialog.Builder(activity!!)
        builder.setView(R.layout.layout_progress_dialog)
        // Not cancelable, so it stays until dismissProgressDialog is called.
        builder.setCancelable(false)

        progressDialog = builder.create()
        progressDialog?.show()
    }

    fun dismissProgressDialog() {
        Timber.d("dismissProgressDialog")
        progressDialog?.dismiss()
    }
    // endregion

    open fun handleActionResult(action: VMResourceState<Unit>, successMsg: String? = null) {
        Timber.d("handleReportResult")

        val error = action.customError
        val message = error?.message
        // Branches are tried in order and only the first match acts: a non-null result shows
        // successMsg if one was given, a UserLoggedOutException shows nothing, and an error
        // message wins over the connection and unknown flags. A success with successMsg null falls
        // through and normally shows nothing.
        when {
            action.result != null && !successMsg.isNullOrEmpty() ->
                showToast(msg = successMsg)
            error is UserLoggedOutException -> {
            }
            !message.isNullOrEmpty() ->
                showToast(msg = message)
            action.connectionError -> showConnectionError()
            action.unknownError -> showUnknownError()
        }
    }

    val isUserSignedIn: Boolean
        get() = userLocalSource.isSignedIn()

    // region login dialog
    fun showLoginDialog() {
        Timber.d("showLoginDialog")
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(R.string.general_sign_in_dialog_msg)
        builder.setPositiveButton(R.string.general_sign_in_dialog_goto_btn_label) { dialog, _ ->
            requestLogin()
        }
        builder.setNegativeButton(R.string.general_cancel_btn_label, null)
        builder.show()
    }

    fun requestLogin() {
        // Does nothing when the fragment is detached; the outcome arrives in onActivityResult
        // under AUTH_REQUEST_CODE.
        activity?.let {
            val intent = Intent(it, AuthActivity::class.java)
            startActivityForResult(intent, AUTH_REQUEST_CODE)
        }
    }
    // endregion

    // region auth callbacks
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AUTH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Timber.d("onActivityResult, back from sign in with user")
            // Parent is notified before this fragment; canceled sign-ins and other request codes
            // are ignored.
            notifyParentAboutUserSignIn()
            onBackFromAuthWithUser()
        }
    }

    private fun notifyParentAboutUserSignIn() {
        (parentFragment as? WafyFragment)?.onBackFromAuthWithUser()
    }

    open fun onBackFromAuthWithUser() {
        // Called after the user signed in on the auth screen; no-op by default
    }
    // endregion

    companion object {
        private const val AUTH_REQUEST_CODE = 777
    }

}
