/*
 * Screen for writing and posting a tip of one of four types, with the view model, toolbar title,
 * hint, button label and success message all looked up by args.tipType in the maps at the bottom.
 * onCreate resolves the view model, onCreateView inflates the binding, and onActivityCreated wires
 * the views, enables posting only for non-blank text and opens the keyboard. A click posts through
 * the view model's LiveData; on success a dialog appears, analytics are sent, and OK navigates up
 * and publishes a result through the shared FragmentResultCarrier. onDestroyView detaches
 * listeners and restores the window's soft input mode.
 */
package com.alrotec.presenter.tips.post

import timber.log.Timber
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alrotec.R
import com.alrotec.databinding.FrgPostTipBinding
import com.alrotec.domain.tip.model.Tip
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.auth.InputFieldChangeWatcher
import com.alrotec.presenter.general.FragmentResultCarrier
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.changeSoftInputMode
import org.koin.core.qualifier.named
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PostTipFragment : WafyFragment() {

    private val args by navArgs<PostTipFragmentArgs>()

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the screen below can read the
     * result set in showSuccessDialog.
     */
    private val resultCarrier by sharedViewModel<FragmentResultCarrier>()

    private lateinit var binding: FrgPostTipBinding
    private lateinit var inputManager: InputMethodManager
    /**
     * Holds what changeSoftInputMode returned; it stays null until onActivityCreated runs, and
     * then onDestroyView skips the restore.
     */
    private var originalInputMode: Int? = null

    private lateinit var viewModel: PostTipViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onCreate")
        // ADJUST_RESIZE makes the window shrink when the keyboard opens instead of panning it.
        originalInputMode = changeSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        initToolbar()
        initViews()
        // Must be set before showKeyboard or hideKeyboard run; onDestroyView calls hideKeyboard
        // and relies on this lateinit being initialised.
        inputManager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding.postTipEt.addTextChangedListener(tipTextChangeWatcher)
        // Sets the button state for the text already in the field, since the watcher only fires on
        // later changes.
        checkIfReadyToPost()
        binding.postTipBtn.setOnClickListener { onPostButtonClick() }
        // Deferred with post so focus and showSoftInput run once the field is attached to a
        // window.
        binding.postTipEt.post { showKeyboard() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws RuntimeException if the tip type has no entry in viewModelNameMapping.
        val viewModelName = getViewModelName(args.tipType)
        // Each tip type has its own named view model definition
        viewModel = getViewModel(named(viewModelName))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreate")
        binding = FrgPostTipBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("onCreate")
        hideKeyboard()
        binding.postTipEt.removeTextChangedListener(tipTextChangeWatcher)
        binding.postTipBtn.setOnClickListener(null)
        binding.toolbar.setNavigationOnClickListener(null)
        // Put back the mode saved in onActivityCreated so other screens are not left in resize
        // mode.
        originalInputMode?.let { changeSoftInputMode(it) }
    }

    private fun checkIfReadyToPost() {
        Timber.d("checkIfReadyToPost")
        // Whitespace does not count: "   " trims to "" and the button stays disabled.
        val tipText = binding.postTipEt.text.toString().trim()
        binding.postTipBtn.isEnabled = tipText.isNotEmpty()
    }

    private fun getViewModelName(type: Tip.Type): String {
        Timber.d("getViewModelName")
        return viewModelNameMapping[type]
            ?: throw RuntimeException("No corresponding viewModelName found")
    }

    private fun handlePostActionResult(resourceState: VMResourceState<Unit>) {
        Timber.d("handleAction")
        dismissProgressDialog()
        // A non-null result means the post succeeded; any other state goes to the inherited
        // handleActionResult.
        if (resourceState.result != null) {
            showSuccessDialog()
            trackAnalytics()
        } else {
            handleActionResult(resourceState)
        }
    }

    private fun hideKeyboard() {
        inputManager.hideSoftInputFromWindow(binding.postTipEt.windowToken, 0)
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        val tipTitleResId = postTitleMapping[args.tipType]
            ?: throw RuntimeException("Title for tip not found")
        binding.toolbar.title = getString(tipTitleResId)
    }

    private fun initViews() {
        val hint = postHintMapping[args.tipType]
            ?: throw RuntimeException("Hint for tip not found")
        binding.postTipEt.setHint(hint)
        val tipBtnNameResId = postButtonNameMapping[args.tipType]
            ?: throw RuntimeException("Button name for tip not found")
        binding.postTipBtn.setText(tipBtnNameResId)
    }

    private fun onPostButtonClick() {
        Timber.d("onPostButtonClick")
        hideKeyboard()
        showProgressDialog()
        // Sent untrimmed, unlike the trimmed text that checkIfReadyToPost tests.
        val tip = binding.postTipEt.text.toString()
        val liveData = viewModel.postTip(args.id, tip, args.viewMode)
        // Bound to viewLifecycleOwner so the observer stops when the view is destroyed; each click
        // observes a new LiveData from postTip.
        liveData.observe(
            viewLifecycleOwner,
            { resourceState -> handlePostActionResult(resourceState) }
        )
    }

    private fun showKeyboard() {
        binding.postTipEt.requestFocus()
        inputManager.showSoftInput(binding.postTipEt, 0)
    }

    private fun showSuccessDialog() {
        Timber.d("showSuccessDialog")
        val messageResId = successMessageMapping[args.tipType]
            ?: throw RuntimeException("Success message for tip not found")
        AlertDialog.Builder(activity!!).run {
            setMessage(messageResId)
            // Not cancelable, so the OK button is the only way to close it and the result is
            // always set.
            setCancelable(false)
            setPositiveButton(R.string.general_ok_btn_label) { _, _ ->
                if (view != null)
                    findNavController().navigateUp()
                resultCarrier.setResult(R.id.post_tip_fragment, Unit)
            }
            // The button exists only once show() has built the dialog, so the colour is applied
            // afterwards.
            show().run {
                getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            }
        }
    }

    private fun trackAnalytics() {
        // An exhaustive when over the enum with no else, so a new Tip.Type will not compile until
        // it gets a branch here.
        val placeType = when (args.tipType) {
            Tip.Type.PLACE -> "place"
            Tip.Type.EVENT -> "event"
            Tip.Type.EXPERIENCE -> "experience"
            Tip.Type.ARTICLE -> "article"
        }
        val from = when (args.from) {
            PostTipFrom.TIPS_LIST -> "reviews_screen"
            PostTipFrom.DETAILS_TOP_MENU -> "details_top_menu"
            PostTipFrom.DETAILS_BOTTOM_BUTTON -> "bottom_button"
        }
        analytics.trackEvent("review_add", placeType, from)
    }

    /**
     * Kept in a field so onDestroyView removes the same instance it added.
     */
    private val tipTextChangeWatcher = object : InputFieldChangeWatcher() {
        override fun afterTextChanged(s: Editable?) {
            checkIfReadyToPost()
        }
    }

    /**
     * Every Tip.Type needs an entry in each of these maps, or the lookups above throw
     * RuntimeException.
     */
    private val viewModelNameMapping =
        mapOf(
            Tip.Type.PLACE to "POST_PLACE_TIP_VIEW_MODEL",
            Tip.Type.EVENT to "POST_EVENT_TIP_VIEW_MODEL",
            Tip.Type.EXPERIENCE to "POST_EXPERIENCE_TIP_VIEW_MODEL",
            Tip.Type.ARTICLE to "POST_ARTICLE_TIP_VIEW_MODEL"
        )

    private val postTitleMapping =
        mapOf(
            Tip.Type.PLACE to R.string.post_place_tip_title,
            Tip.Type.EVENT to R.string.post_event_tip_title,
            Tip.Type.EXPERIENCE to R.string.post_event_tip_title,
            Tip.Type.ARTICLE to R.string.post_article_tip_title
        )

    private val postButtonNameMapping =
        mapOf(
            Tip.Type.PLACE to R.string.post_place_tip_btn_label,
            Tip.Type.EVENT to R.string.post_event_tip_btn_label,
            Tip.Type.EXPERIENCE to R.string.post_event_tip_btn_label,
            Tip.Type.ARTICLE to R.string.post_article_tip_btn_label
        )

    private val postHintMapping =
        mapOf(
            Tip.Type.PLACE to R.string.post_place_tip_tint,
            Tip.Type.EVENT to R.string.post_event_tip_hint,
            Tip.Type.EXPERIENCE to R.string.post_experience_tip_hint,
            Tip.Type.ARTICLE to R.string.post_article_tip_hint
        )

    private val successMessageMapping =
        mapOf(
            Tip.Type.PLACE to R.string.post_place_tip_success_msg,
            Tip.Type.EVENT to R.string.post_event_tip_success_msg,
            Tip.Type.EXPERIENCE to R.string.post_event_tip_success_msg,
            Tip.Type.ARTICLE to R.string.post_article_tip_success_msg
        )
}
