/*
 * Shows a paged list of tips for one target, with args.tipType choosing a named Koin ViewModel and
 * the toolbar title, FAB label and empty-view content from the per-type maps. onCreate resolves
 * the ViewModel before any view exists. onActivityCreated then sets up the views, fetches the
 * first page or reloads when a post-tip result waits in the shared FragmentResultCarrier, and
 * observes listingState. handleListing turns each ListingViewState into refresh, error, empty-view
 * and FAB visibility, and scrolls once to args.positionToShow when a total count is known. Row
 * callbacks from TipsAdapter lead either to ViewModel actions, whose LiveData results go to
 * handleActionResult, or to navigation.
 */
package com.alrotec.presenter.tips.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearSmoothScroller
import com.alrotec.R
import com.alrotec.databinding.FrgTipsBinding
import com.alrotec.domain.tip.model.Tip
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.general.FragmentResultCarrier
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.itemdecoration.DividerItemDecoration
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.personlist.PersonListType
import com.alrotec.presenter.tips.list.adapter.TipVH
import com.alrotec.presenter.tips.list.adapter.TipsAdapter
import com.alrotec.presenter.tips.post.PostTipFrom
import org.koin.core.qualifier.named
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

internal class TipsFragment : WafyFragment() {

    /**
     * Assigned in onCreateView, which runs before onActivityCreated, so every setup method can use
     * it.
     */
    private lateinit var binding: FrgTipsBinding
    private val args: TipsFragmentArgs by navArgs()
    private val resultCarrier: FragmentResultCarrier by sharedViewModel()
    private val nameFormatter: NameFormatter by inject()
    private val dateTimeFormatter: DateTimeFormatter by inject()
    private val resizer: ImageResizer by inject()
    /**
     * Assigned in onCreate because the instance depends on args.tipType, which a plain delegate
     * would not take into account.
     */
    private lateinit var tipsVM: TipsViewModel

    /**
     * Each type maps to a Koin qualifier name. A type without an entry makes getViewModelName
     * throw in onCreate.
     */
    private val viewModelNameMapping: Map<Tip.Type, String> = mapOf(
        Pair(Tip.Type.PLACE, "PLACE_TIPS_VIEW_MODEL"),
        Pair(Tip.Type.EVENT, "EVENT_TIPS_VIEW_MODEL"),
        Pair(Tip.Type.EXPERIENCE, "EXPERIENCE_TIPS_VIEW_MODEL"),
        Pair(Tip.Type.ARTICLE, "ARTICLE_TIPS_VIEW_MODEL")
    )
    /**
     * EVENT and EXPERIENCE share one label resource.
     */
    private val fabTextMapping: Map<Tip.Type, Int> = mapOf(
        Pair(Tip.Type.PLACE, R.string.place_tips_add_review_btn_label),
        Pair(Tip.Type.EVENT, R.string.event_tips_post_something_btn_label),
        Pair(Tip.Type.EXPERIENCE, R.string.event_tips_post_something_btn_label),
        Pair(Tip.Type.ARTICLE, R.string.article_tips_write_comment_btn_label)
    )
    /**
     * The lambdas defer getString until setupToolbarTitle runs on an attached fragment. For
     * example, PLACE with count 3 formats place_tips_title with 3. ARTICLE ignores the count.
     */
    private val toolbarTitleMapping: Map<Tip.Type, (Int) -> String> = mapOf(
        Pair(Tip.Type.PLACE, { count: Int -> getString(R.string.place_tips_title, count) }),
        Pair(Tip.Type.EVENT, { count: Int -> getString(R.string.event_tips_title, count) }),
        Pair(Tip.Type.EXPERIENCE, { count: Int -> getString(R.string.event_tips_title, count) }),
        Pair(Tip.Type.ARTICLE, { _: Int -> getString(R.string.article_tips_title) })
    )
    /**
     * This map and the two below feed setupEmptyView. EXPERIENCE reuses the event resources, and a
     * missing type throws there.
     */
    private val emptyViewIconMapping: Map<Tip.Type, Int> = mapOf(
        Pair(Tip.Type.PLACE, R.drawable.ic_empty_place),
        Pair(Tip.Type.EVENT, R.drawable.ic_empty_event),
        Pair(Tip.Type.EXPERIENCE, R.drawable.ic_empty_event),
        Pair(Tip.Type.ARTICLE, R.drawable.ic_empty_article)
    )
    private val emptyViewTitleTextMapping: Map<Tip.Type, Int> = mapOf(
        Pair(Tip.Type.PLACE, R.string.place_tips_empty_title),
        Pair(Tip.Type.EVENT, R.string.event_tips_empty_title),
        Pair(Tip.Type.EXPERIENCE, R.string.event_tips_empty_title),
        Pair(Tip.Type.ARTICLE, R.string.article_tips_empty_title)
    )
    private val emptyViewMessageMapping: Map<Tip.Type, Int> = mapOf(
        Pair(Tip.Type.PLACE, R.string.place_tips_empty_msg),
        Pair(Tip.Type.EVENT, R.string.event_tips_empty_msg),
        Pair(Tip.Type.EXPERIENCE, R.string.event_tips_empty_msg),
        Pair(Tip.Type.ARTICLE, R.string.article_tips_empty_msg)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModelName = getViewModelName(args.tipType)
        // The qualifier picks the ViewModel definition registered under that name, so each tip
        // type gets its own listing state.
        tipsVM = getViewModel(named(viewModelName))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Timber.d("onActivityCreated")
        super.onActivityCreated(savedInstanceState)
        setupToolbarTitle(args.count)
        setupEmptyView()
        setupFabText()
        setupRefreshLayout()
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        setupList()
        setupViewListeners()
        // A non-empty listing means the ViewModel survived, for example when the view is recreated
        // on return from another screen. In that case the list is only refetched if a post-tip
        // result is pending.
        if (tipsVM.listingIsEmpty()) {
            fetchTips()
        } else {
            // A tip was posted meanwhile: reload the list
            val postTipResult = resultCarrier.resultsMap[R.id.post_tip_fragment] as? Unit
            postTipResult?.also { fetchTips() }
            // The entry is removed in both cases, so a stale result cannot trigger another reload
            // on a later return.
            resultCarrier.resultsMap.remove(R.id.post_tip_fragment)
        }
        // Bound to viewLifecycleOwner so the observer is dropped with the view and is not added
        // twice when the view is recreated.
        tipsVM.listingState.observe(viewLifecycleOwner, ::handleListing)
    }

    override fun onBackFromAuthWithUser() {
        Timber.d("back from sign in with user")
        // Invalidates the listing and reloads it from the remote source after the user signs in.
        tipsVM.invalidateWithRemote()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView")
        // Uses the fragment's layoutInflater property, not the inflater parameter.
        binding = FrgTipsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    private fun fetchTips() {
        tipsVM.fetchTips(args.id, args.tipType, PAGE_SIZE)
    }

    private fun getViewModelName(type: Tip.Type): String {
        return viewModelNameMapping[type] ?: throw RuntimeException("No corresponding viewModelName found")
    }

    private fun handleListing(state: ListingViewState<Tip>) {
        // Pull-to-refresh is turned off while an error view is shown, because those views carry
        // their own retry.
        binding.tipsSwipeRefreshLayout.isEnabled = !state.unknownError && !state.connectionError
        binding.tipsSwipeRefreshLayout.isRefreshing = state.initialLoading
        binding.tipsGeneralErrorView.isVisible = state.unknownError
        binding.tipsConnectionErrorView.isVisible = state.connectionError
        // Until a paged list exists, only the refresh and error views change.
        if (state.pagedList != null) {
            val adapter = binding.tipsRecyclerView.adapter as TipsAdapter
            // The footer state is set in the commit callback, so it applies to the list that was
            // just submitted.
            adapter.submitList(state.pagedList) { adapter.setNextPageState(state.toNextPageState()) }
            // A null totalCount hides both the list and the empty view. For example, 0 shows only
            // the empty view and 5 shows only the list.
            binding.tipsRecyclerView.isVisible = state.totalCount?.toInt()?.run { this > 0 } ?: false
            binding.tipsEmptyView.isVisible = state.totalCount?.toInt()?.run { this == 0 } ?: false
            // The FAB is hidden during initial loading and while any error is present.
            binding.tipsFab.isVisible = (state.connectionError || state.unknownError || state.initialLoading).not()
            // The scroll to a requested tip waits until the total count is known.
            if (state.totalCount != null) {
                showTipIfNeeded()
            }
        }
    }

    private fun onDeleteClick(tip: Tip) {
        Timber.d("onDeleteClick")
        // handleActionResult receives each result emitted by the delete LiveData, along with the
        // success message to show.
        tipsVM.deleteTip(tip).observe(viewLifecycleOwner) {
            handleActionResult(it, getString(R.string.general_deleted_successfully))
        }
    }

    private fun onPeopleLikesClick(tip: Tip) {
        val args = TipsFragmentDirections.actionToPersonListFragment(
            PersonListType.Voters(tip.id, tip.voteObjectType)
        )
        findNavController().navigateSafe(args)
    }

    private fun onPersonClick(tip: Tip) {
        Timber.d("onPersonClick")
        // The user's own tips open the user profile instead of a person profile keyed by personId.
        val args = if (tip.isUserTips) {
            TipsFragmentDirections.actionToUserProfileFragment()
        } else {
            TipsFragmentDirections.actionToPersonProfileFragment(tip.personId)
        }
        findNavController().navigateSafe(args)
    }

    private fun onPostTipsButtonClick() {
        Timber.d("onPostTipsButtonClick")
        // Posting requires sign-in. Otherwise the login dialog is shown instead.
        if (isUserSignedIn) {
            val args = TipsFragmentDirections.actionToPostTipFragment(args.id, args.tipType, PostTipFrom.TIPS_LIST)
            findNavController().navigateSafe(args)
        } else
            showLoginDialog()
    }

    private fun onTipReportInappropriateClick(tip: Tip) {
        Timber.d("onTipReportInappropriateClick")
        tipsVM.reportInappropriate(tip).observe(viewLifecycleOwner) {
            handleActionResult(it, getString(R.string.general_reported_successfully))
        }
    }

    private fun onTipReportSpamClick(tip: Tip) {
        Timber.d("onTipReportSpamClick")
        tipsVM.reportSpam(tip).observe(viewLifecycleOwner) {
            handleActionResult(it, getString(R.string.general_reported_successfully))
        }
    }

    private fun onTipUpVoteClick(tip: Tip) {
        Timber.d("onTipUpVoteClick")
        if (isUserSignedIn) {
            // The ViewModel may return null, in which case nothing is observed.
            tipsVM.onTipUpVoteClick(tip)?.observe(viewLifecycleOwner) {
                handleActionResult(it)
                // The like is tracked only when the action produced a result and the tip, as
                // captured before the click, was not already up-voted. A userVote of null or false
                // is tracked, and true is not.
                if (it.result != null && tip.userVote?.vote != true)
                    trackTipVoteAnalytics(tip, isLike = true)
            }
        } else
            showLoginDialog()
    }

    /**
     * Used by both error views. It invalidates the whole listing rather than retrying one page.
     */
    private fun retryInitialLoading() {
        tipsVM.invalidateWithRemote()
    }

    private fun retryNextPageLoading() {
        // Passed to the adapter for retrying a failed next-page load from the list.
        tipsVM.retryListingLoading()
    }

    private fun setupEmptyView() {
        val imageRes = emptyViewIconMapping[args.tipType]
            ?: throw RuntimeException("No empty view icon found for ${args.tipType}")
        val titleRes = emptyViewTitleTextMapping[args.tipType]
            ?: throw RuntimeException("No empty view title found for ${args.tipType}")
        val messageRes = emptyViewMessageMapping[args.tipType]
            ?: throw RuntimeException("No empty view message found for ${args.tipType}")
        binding.tipsEmptyView.apply {
            image = ContextCompat.getDrawable(requireActivity(), imageRes)
            title = getString(titleRes)
            message = getString(messageRes)
            // Called after image, title and message are set.
            applySetup()
        }
    }

    private fun setupFabText() {
        Timber.d("setupFabText")
        binding.tipsFab.setText(
            fabTextMapping[args.tipType] ?: throw RuntimeException("Fab text for tip type not found")
        )
    }

    private fun setupList() {
        Timber.d("setupTipsAdapter")
        // The callbacks are references bound to this fragment, so row actions run the handlers
        // above.
        val adapter = TipsAdapter(
            GlideApp.with(this),
            nameFormatter,
            dateTimeFormatter,
            resizer,
            ::onTipUpVoteClick,
            ::onDeleteClick,
            ::onTipReportSpamClick,
            ::onTipReportInappropriateClick,
            ::onPersonClick,
            ::onPeopleLikesClick,
            ::retryNextPageLoading
        )
        binding.tipsRecyclerView.adapter = adapter
        // One divider decoration is added each time setupList runs.
        binding.tipsRecyclerView.addItemDecoration(DividerItemDecoration(requireActivity()))
    }

    private fun setupRefreshLayout() {
        binding.tipsSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        // Pull-to-refresh invalidates the listing and reloads it from the remote source, as
        // retryInitialLoading does.
        binding.tipsSwipeRefreshLayout.setOnRefreshListener { tipsVM.invalidateWithRemote() }
    }

    private fun setupToolbarTitle(count: Int) {
        Timber.d("setupToolbarTitle")
        // Throws when the tip type has no title entry.
        binding.toolbar.title = toolbarTitleMapping[args.tipType]?.invoke(count)
            ?: throw RuntimeException("No toolbar title found")
    }

    private fun setupViewListeners() {
        Timber.d("setupViewListeners")
        binding.tipsGeneralErrorView.setRetryListener(::retryInitialLoading)
        binding.tipsConnectionErrorView.setRetryListener(::retryInitialLoading)
        binding.tipsFab.setOnClickListener { onPostTipsButtonClick() }
    }

    private fun showTipIfNeeded() {
        // POS_TO_SHOW_UNSPECIFIED means no tip was requested. The flag lives in the ViewModel, so
        // the scroll happens once and is not repeated when the view is recreated.
        if (args.positionToShow == POS_TO_SHOW_UNSPECIFIED || tipsVM.flagTipShown) {
            return
        }
        Timber.d("showTipIfNeeded")
        // Snaps the target row to the top of the list instead of scrolling just far enough to show
        // it.
        val scroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }

            override fun onStop() {
                super.onStop()
                (binding.tipsRecyclerView.findViewHolderForAdapterPosition(args.positionToShow) as? TipVH)?.run {
                    this.requestTextExpanding()
                }
            }
        }.also {
            it.targetPosition = args.positionToShow
        }
        binding.tipsRecyclerView.layoutManager?.startSmoothScroll(scroller)
        // The flag is set as soon as the scroll starts, not when it finishes, so a second state
        // update does not start another scroll.
        tipsVM.flagTipShown = true
    }

    private fun trackTipVoteAnalytics(tip: Tip, isLike: Boolean) {
        val actionName = if (isLike) "like" else "dislike"
        // The when is exhaustive over Tip.Type, so a new type must be added here to compile.
        val categoryValue = when (tip.type) {
            Tip.Type.PLACE -> "place"
            Tip.Type.EVENT -> "event"
            Tip.Type.EXPERIENCE -> "experience"
            Tip.Type.ARTICLE -> "article"
        }
        // The event is sent with the action as its name, the tip type as its category and "review"
        // as its label.
        analytics.trackEvent(actionName, categoryValue, "review")
    }

    companion object {
        private const val POS_TO_SHOW_UNSPECIFIED = -1
        /**
         * Passed as the page size with every fetch.
         */
        private const val PAGE_SIZE = 50
    }
}
