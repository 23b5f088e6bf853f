/*
 * Shows the claim section of a place's details screen and walks a signed-in user through claiming
 * the place. On activity creation it either asks the view model to refresh the place's claim
 * status or sets DEFAULT directly for signed-out users, and the observed status decides which of
 * three layouts is visible. A claim tap validates the user, and the result leads to a confirmation
 * dialog, an email-verification dialog or a phone-entry dialog; a phone added there returns
 * through onPhoneAdded to the confirmation. Each async action shows a progress dialog, observes a
 * LiveData returned by the view model on the view lifecycle, and dismisses the progress dialog in
 * its handler.
 */
package com.alrotec.presenter.places.single.details.claim

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.alrotec.R
import com.alrotec.databinding.FrgPlaceDetailsClaimBinding
import com.alrotec.domain.places.places.model.PlaceStatus
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.inNewLine
import com.alrotec.presenter.general.extension.noWrap
import com.alrotec.presenter.general.extension.showConnectionError
import com.alrotec.presenter.general.extension.showUnknownError
import com.alrotec.presenter.places.single.details.PlaceDetailsFragmentArgs
import com.alrotec.presenter.places.single.details.claim.ClaimViewModel.UserValidationResult
import com.alrotec.presenter.settings.edit.phone.EnterPhoneDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ClaimFragment : WafyFragment(), EnterPhoneDialog.OnPhoneAddedListener {
    private val viewModel: ClaimViewModel by viewModel()
    /**
     * Read lazily from the parent fragment's arguments, so this fragment must be nested in a
     * parent whose arguments are set, or the first use throws.
     */
    private val placeId by lazy { PlaceDetailsFragmentArgs.fromBundle(parentFragment!!.arguments!!).placeId }
    private val colorAccent by lazy { ContextCompat.getColor(context!!, R.color.colorAccent) }
    /**
     * Non-null only between onCreateView and onDestroyView; every access uses safe calls, so a
     * result that arrives without a view changes nothing.
     */
    private var binding: FrgPlaceDetailsClaimBinding? = null
    private val userEmail get() = viewModel.userInfo.email

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        binding = FrgPlaceDetailsClaimBinding.inflate(inflater, container, /* attachToRoot = */false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")
        if (isUserSignedIn) {
            refreshState()
        } else {
            // Signed-out users get DEFAULT without a refresh. The status is set before the
            // observer below is registered, but LiveData delivers the latest value once the
            // observer becomes active, so the default layout still shows.
            viewModel.setStatus(PlaceStatus.DEFAULT)
        }
        // setup
        initClaimButton()
        // setup observers
        viewModel.resState.observe(viewLifecycleOwner, Observer(::handleClaimStatus))
    }

    /**
     * Only refreshes the status for the newly signed-in user; the claim flow is not resumed, so
     * the user must tap claim again.
     */
    override fun onBackFromAuthWithUser() {
        Timber.d("onBackFromAuthWithUser")
        refreshState()
    }

    /**
     * Goes straight to the confirmation dialog without validating the user again.
     */
    override fun onPhoneAdded() {
        Timber.d("onPhoneAdded")
        showConfirmationDialog()
    }

    private fun showUserNotVerifiedDialog() {
        Timber.d("showUserNotVerifiedDialog")
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(R.string.place_claim_not_verified_account_dialog_title)
        builder.setMessage(getTextWithEmail(R.string.place_claim_not_verified_account_dialog_text))
        builder.setPositiveButton(R.string.place_claim_not_verified_account_dialog_btn_label) { _, _ ->
            sendVerificationMail()
        }
        builder.show()
    }

    private fun showUserHasNoPhoneDialog() {
        Timber.d("showUserHasNoPhoneDialog")
        val dialogFragment = EnterPhoneDialog()
        dialogFragment.show(childFragmentManager, null)
    }

    private fun showConfirmationDialog() {
        Timber.d("showConfirmationDialog")
        val builder = AlertDialog.Builder(activity!!)
        builder.setMessage(R.string.place_claim_confirmation_dialog_text)
        builder.setPositiveButton(R.string.place_claim_confirmation_dialog_btn_label) { _, _ ->
            claimPlace()
        }
        builder.show()
    }

    private fun showVerificationSentDialog() {
        Timber.d("showVerificationSentDialog")
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(R.string.place_claim_email_sent_dialog_title)
        builder.setMessage(getTextWithEmail(R.string.place_claim_email_sent_dialog_text))
        builder.setPositiveButton(R.string.general_done_btn_label, null)
        builder.show()
    }

    /**
     * The formatted text must contain the email exactly once, so that splitting on it yields two
     * parts. For example, "Sent to X. Check inbox" splits into "Sent to " and ". Check inbox". The
     * whitespace next to the email is trimmed from both parts, and the email is then appended in
     * between in the accent color.
     */
    private fun getTextWithEmail(@StringRes resText: Int): CharSequence {
        val email = userEmail.noWrap().inNewLine()
        val text = getString(resText, email)
        val links = text.split(email)
        return SpannableStringBuilder().apply {
            append(links[0].trimEnd())
            val from = length
            append(email)
            // INCLUSIVE_EXCLUSIVE keeps the color from spreading to text appended at the span's
            // end, so the second part stays uncolored.
            setSpan(ForegroundColorSpan(colorAccent), from, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(links[1].trimStart())
        }
    }

    private fun initClaimButton() {
        Timber.d("initClaimButton")

        // Declared as a local function so that it can be passed as a method reference; the view
        // argument is not needed.
        fun onClaimButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
            if (isUserSignedIn) {
                validateUser()
            } else {
                showLoginDialog()
            }
        }

        // The button exists only in the default layout, which is visible only when the status is
        // DEFAULT or null.
        binding?.placeClaimDefaultLayout?.placeClaimBtn?.setOnClickListener(::onClaimButtonClick)
    }

    private fun refreshState() {
        Timber.d("refreshState")
        viewModel.refreshStatus(placeId)
    }

    private fun validateUser() {
        Timber.d("validateUser")

        // A result with none of the three values, such as null after an error, opens no dialog.
        // The error flags are checked separately after that, so an error message can appear on its
        // own.
        fun handleUserValidationResult(resUserValidateResult: VMResourceState<UserValidationResult>) {
            Timber.d("handleUserValidationResult, $resUserValidateResult")
            dismissProgressDialog()
            when (resUserValidateResult.result) {
                UserValidationResult.VALID -> showConfirmationDialog()
                UserValidationResult.NOT_VERIFIED -> showUserNotVerifiedDialog()
                UserValidationResult.NO_PHONE -> showUserHasNoPhoneDialog()
                else -> {}
            }
            if (resUserValidateResult.unknownError) showUnknownError()
            if (resUserValidateResult.connectionError) showConnectionError()
        }

        showProgressDialog()
        // Each call returns a new LiveData and registers a new observer, scoped to the view
        // lifecycle.
        viewModel.validateUser().observe(viewLifecycleOwner, Observer(::handleUserValidationResult))
    }

    private fun sendVerificationMail() {
        Timber.d("sendVerificationMail")

        fun onVerificationMailResult(resVerificationMailResult: VMResourceState<Unit>) {
            dismissProgressDialog()
            handleActionResult(resVerificationMailResult)
            // A non-null result marks success; on failure only handleActionResult reacts.
            if (resVerificationMailResult.result != null) {
                showVerificationSentDialog()
            }
        }

        showProgressDialog()
        viewModel.sendVerificationEmail().observe(viewLifecycleOwner, Observer(::onVerificationMailResult))
    }

    private fun claimPlace() {
        Timber.d("claimPlace")

        fun handleClaimPlace(resPlaceClaimResult: VMResourceState<Unit>) {
            Timber.d("handleClaimPlace")
            dismissProgressDialog()
            handleActionResult(resPlaceClaimResult)
            if (resPlaceClaimResult.result != null) {
                // Refreshing the status switches the visible layout behind the success dialog.
                refreshState()
                val builder = AlertDialog.Builder(activity!!)
                builder.setTitle(R.string.place_claim_claimed_dialog_title)
                builder.setMessage(R.string.place_claim_claimed_dialog_text)
                builder.setPositiveButton(R.string.general_done_btn_label, null)
                builder.show()
            }
        }

        showProgressDialog()
        viewModel.claimPlace(placeId).observe(viewLifecycleOwner, Observer(::handleClaimPlace))
    }

    private fun handleClaimStatus(resStatus: VMResourceState<PlaceStatus>) {
        Timber.d("handleClaimStatus,$resStatus")
        // For CLAIMED, OWNED, DEFAULT or null, exactly one of the three layouts is visible. A null
        // result falls back to the default layout so the claim button stays available, and it is
        // logged as an error.
        binding?.placeClaimClaimedLayout?.root?.isVisible = resStatus.result == PlaceStatus.CLAIMED
        binding?.placeClaimOwnedLayout?.root?.isVisible = resStatus.result == PlaceStatus.OWNED
        binding?.placeClaimDefaultLayout?.root?.isVisible = resStatus.result == PlaceStatus.DEFAULT || resStatus.result == null
        if (resStatus.result == null) Timber.e("handleClaimStatus, ERROR")
    }
}
