/*
 * Shows a paged feed in a swipe-to-refresh list. Each ListingViewState from FeedViewModel drives
 * the loading, error and empty views, and its paged list goes to FeedAdapter. Adapter click
 * callbacks lead to navigation, login prompts, votes and reports; vote and report LiveData results
 * go through handleActionResult. A refresh started by the user registers an adapter observer that
 * smooth-scrolls to the top when items land at position 0, and it is unregistered once the next
 * list submission commits or the view is destroyed. On return from the single photo viewer, the
 * result held in the shared FragmentResultCarrier is applied to the item stored in
 * lastSelectedItemId and then discarded.
 */
package com.alrotec.presenter.feed

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.databinding.FrgFeedBinding
import com.alrotec.domain.feed.model.FeedItem
import com.alrotec.domain.feed.model.FeedLocation
import com.alrotec.domain.feed.model.PhotoFeedItem
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.report.model.ReportReason
import com.alrotec.domain.vote.model.VoteObjectType.*
import com.alrotec.presenter.ReSelectableDestination
import com.alrotec.presenter.analytics.clearTrackScreen
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.feed.adapter.FeedAdapter
import com.alrotec.presenter.general.FragmentResultCarrier
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.showToast
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.itemdecoration.DividerItemDecoration
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.personlist.PersonListType
import com.alrotec.presenter.photo.single.SinglePhotoViewResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedFragment : WafyFragment(), ReSelectableDestination {

    private val viewModel: FeedViewModel by viewModel()
    private val resultCarrier: FragmentResultCarrier by sharedViewModel()

    private val dateTimeFormatter: DateTimeFormatter by inject()
    private val nameFormatter: NameFormatter by inject()
    private val resizer: ImageResizer by inject()

    private lateinit var binding: FrgFeedBinding

    /**
     * Reacts only to inserts starting at position 0, which are new items above the current top.
     * For example, 3 items inserted at 0 trigger a scroll to the top, while a next page appended
     * at position 20 does not. It is attached only while a user-triggered refresh is pending.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                binding.feedRecyclerView.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * Order matters here: the adapter and listeners exist before the first state is observed, so
     * the first emitted state always finds a FeedAdapter to cast to.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Timber.d("onActivityCreated")
        super.onActivityCreated(savedInstanceState)
        setupList()
        setupViewListeners()
        viewModel.listingState.observe(viewLifecycleOwner, Observer { state ->
            if (state != null) {
                handleListingState(state)
            }
        })
        // Fetches only when the view model holds no items. A recreated view therefore reuses the
        // loaded listing instead of starting over.
        if (viewModel.listingIsEmpty()) {
            viewModel.fetchFeed()
        }
        // Runs each time the view is set up, which is when a pending photo viewer result can be
        // picked up.
        handleResultFromPhotoScreen()
        analytics.trackScreen(requireActivity(), "Feed")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        binding = FrgFeedBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels image loads tied to this fragment and detaches the scroll observer so neither
        // outlives the view.
        GlideApp.with(this).clear()
        stopObserveNewItems()
        analytics.clearTrackScreen(requireActivity())
    }

    /**
     * Jumps instantly to the top, then refreshes with observation on, so fresh items inserted at
     * the top are scrolled into view.
     */
    override fun onReselect() {
        binding.feedRecyclerView.scrollToPosition(0)
        refresh(observeNewItems = true)
    }

    override fun onBackFromAuthWithUser() {
        Timber.d("onBackFromAuthWithUser, back from sign in with user")
        refresh()
    }

    override fun handleActionResult(action: VMResourceState<Unit>, successMessage: String?) {
        super.handleActionResult(action, successMessage)
        // After the base handling, an unknown error reloads the whole feed from remote.
        if (action.unknownError) {
            refresh()
        }
    }

    private fun setupList() {
        Timber.d("setupList")
        binding.feedRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        // Only this pull-to-refresh path and onReselect observe new items. Retry buttons and the
        // return from sign-in refresh without scrolling.
        binding.feedRefreshLayout.setOnRefreshListener { refresh(observeNewItems = true) }
        binding.feedRecyclerView.layoutManager = LinearLayoutManager(activity)
        val margin = resources.getDimensionPixelSize(R.dimen.base_horizontal_margin)
        // activity!! relies on the fragment being attached, which holds in onActivityCreated. The
        // divider is inset by the horizontal margin on both sides.
        binding.feedRecyclerView.addItemDecoration(DividerItemDecoration(activity!!, false, startMargin = margin, endMargin = margin))
        binding.feedRecyclerView.adapter = FeedAdapter(
            glide = GlideApp.with(this),
            dateTimeFormatter = dateTimeFormatter,
            nameFormatter = nameFormatter,
            resizer = resizer,
            personClickListener = ::onPersonClick,
            placeClickListener = ::onPlaceClick,
            eventClickListener = ::onEventClick,
            upVoteClickListener = ::onUpVoteClick,
            photoClickListener = ::onPhotoClick,
            onReportSpamListener = ::onReportSpam,
            onReportInappropriateListener = ::onReportInappropriate,
            onFindFriendsClickListener = ::onFindFriendsClick,
            peopleLikesClickListener = ::onPeopleLikesClick,
            retryCallback = { viewModel.retryListingLoading() }
        )
    }

    private fun handleListingState(state: ListingViewState<FeedItem>) {
        Timber.d("handleListingState")
        binding.feedRefreshLayout.isRefreshing = state.initialLoading
        binding.feedGeneralErrorView.isVisible = state.unknownError
        binding.feedConnectionErrorView.isVisible = state.connectionError
        binding.feedEmptyView.isVisible = state.totalCount == 0
        val adapter = binding.feedRecyclerView.adapter as FeedAdapter
        if (state.pagedList != null) {
            // Header visibility is read before submitting and again in the commit callback.
            // notifyHeaderChanged runs only when it flips, e.g. a header shown for the empty list
            // and hidden once items arrive.
            val hadHeader = adapter.shouldShowHeader()
            adapter.submitList(state.pagedList) {
                val shouldShowHeader = adapter.shouldShowHeader()
                if (hadHeader != shouldShowHeader) {
                    adapter.notifyHeaderChanged()
                }
                adapter.setNextPageState(state.toNextPageState())
                // The commit callback runs after the diff's inserts have reached adapterObserver.
                // Unregistering here means later page loads never trigger a scroll to the top.
                stopObserveNewItems()
            }
        }
    }

    private fun handleResultFromPhotoScreen() {
        val actionId = R.id.single_photo_viewer
        // The safe cast ignores any stored result of another type.
        val result = resultCarrier.resultsMap[actionId] as? SinglePhotoViewResult
        if (result != null) {
            // Set in onPhotoClick before navigating. Without it, the result cannot be matched to a
            // feed item and is dropped.
            val itemId = viewModel.lastSelectedItemId
            if (itemId != null) {
                when (result) {
                    is SinglePhotoViewResult.Updated -> viewModel.updatePhotoLocally(itemId, result.photo)
                    SinglePhotoViewResult.Reported -> viewModel.removeItemLocally(itemId)
                    else -> {}
                }
            }
        }
        // Removed unconditionally, so the same result is not applied again the next time the view
        // is created.
        resultCarrier.resultsMap.remove(actionId)
    }

    private fun onFindFriendsClick() {
        Timber.d("onFindFriendsClick")
        // Opening connections requires a signed-in user; otherwise the login dialog is shown
        // instead.
        if (isUserSignedIn) {
            findNavController().navigateSafe(FeedFragmentDirections.actionToConnections())
        } else {
            showLoginDialog()
        }
    }

    private fun onPersonClick(person: Person) {
        Timber.d("onPersonClick")
        val directions = FeedFragmentDirections.actionToPersonProfileFragment(person)
        findNavController().navigateSafe(directions)
    }

    private fun onPeopleLikesClick(feedItem: FeedItem) {
        Timber.d("onPeopleLikesClick")
        val type = PersonListType.Voters(feedItem.id, feedItem.voteObjectType)
        val directions = FeedFragmentDirections.actionToPersonListFragment(type)
        findNavController().navigateSafe(directions)
    }

    private fun onEventClick(location: FeedLocation) {
        Timber.d("onEventClick")
        // Locations that are not accessible show a toast instead of navigating. The analytics
        // event is sent only on navigation.
        if (location.isAccessible) {
            val directions = FeedFragmentDirections.actionToEventDetails(location.id)
            findNavController().navigateSafe(directions)
            analytics.trackEvent("event_open", "feed")
        } else {
            val msg = getString(R.string.feed_unpublished_event_msg)
            showToast(msg)
        }
    }

    private fun onPlaceClick(location: FeedLocation) {
        Timber.d("onPlaceClick")
        if (location.isAccessible) {
            val directions = FeedFragmentDirections.actionToSinglePlace(location.id)
            findNavController().navigateSafe(directions)
            analytics.trackEvent("place_open", "feed")
        } else {
            val msg = getString(R.string.feed_unpublished_place_msg)
            showToast(msg)
        }
    }

    private fun onUpVoteClick(item: FeedItem) {
        Timber.d("onUpVoteClick")
        if (isUserSignedIn) {
            // The view model may return null, in which case nothing is observed. The vote
            // analytics fire only once the result carries a non-null value, and always as a
            // "like".
            viewModel.onUpVoteButtonClick(item)?.observe(
                viewLifecycleOwner,
                Observer {
                    handleActionResult(it)
                    if (it.result != null) {
                        trackVoteAnalytics(item, true)
                    }
                }
            )
        } else {
            showLoginDialog()
        }
    }

    private fun onPhotoClick(item: PhotoFeedItem) {
        val directions = FeedFragmentDirections.actionToPhotoViewer(item.parentId, item.objectId, item.getPhotoType())
        // Stored before navigating so handleResultFromPhotoScreen can later update or remove this
        // exact item.
        viewModel.lastSelectedItemId = item.itemId
        findNavController().navigateSafe(directions)
        trackPhotoAnalytics(item)
    }

    private fun onReportSpam(item: FeedItem) {
        Timber.d("onReportSpam")
        // Each report observes its own LiveData and shows the shared success message through
        // handleActionResult.
        viewModel.reportFeedItem(item, ReportReason.SPAM).observe(
            viewLifecycleOwner,
            Observer { handleActionResult(it, getString(R.string.general_reported_successfully)) }
        )
    }

    private fun onReportInappropriate(item: FeedItem) {
        Timber.d("onReportInappropriate")
        viewModel.reportFeedItem(item, ReportReason.INAPPROPRIATE).observe(
            viewLifecycleOwner,
            Observer { handleActionResult(it, getString(R.string.general_reported_successfully)) }
        )
    }

    /**
     * With the default false, the list reloads without auto-scrolling. The observer is registered
     * before invalidation so inserts from this reload are seen.
     */
    private fun refresh(observeNewItems: Boolean = false) {
        if (observeNewItems) {
            startObserveNewItems()
        }
        viewModel.invalidateWithRemote()
    }

    private fun setupViewListeners() {
        Timber.d("setupViewListeners")
        binding.feedGeneralErrorView.setRetryListener { refresh() }
        binding.feedConnectionErrorView.setRetryListener { refresh() }
        binding.feedEmptyView.buttonListener = ::onFindFriendsClick
    }

    private fun startObserveNewItems() {
        // RecyclerView throws IllegalStateException when an observer is registered twice. Catching
        // it makes a second refresh before the list commits a no-op.
        try {
            binding.feedRecyclerView.adapter?.registerAdapterDataObserver(adapterObserver)
        } catch (e: IllegalStateException) {
            // the exception is ignored
            return
        }
    }

    private fun stopObserveNewItems() {
        try {
            // Unregistering an observer that is not registered throws IllegalStateException. This
            // happens for example in onDestroyView or after the commit already removed it, and the
            // catch ignores it.
            binding.feedRecyclerView.adapter?.unregisterAdapterDataObserver(adapterObserver)
        } catch (e: IllegalStateException) {
            // the exception is ignored
            return
        }
    }

    private fun trackPhotoAnalytics(item: PhotoFeedItem) {
        // A photo with a place counts as "place" even if it also has an event. With neither, no
        // event is tracked.
        val parentType = when {
            item.place != null -> "place"
            item.event != null -> "event"
            else -> null
        }
        if (parentType != null) {
            analytics.trackEvent("photo_open", parentType, "feed")
        }
    }

    /**
     * Both when expressions must cover every VoteObjectType value, so a new enum value fails to
     * compile until it is mapped here. For example, EVENT_TIP yields objectType "event" and type
     * "review".
     */
    private fun trackVoteAnalytics(item: FeedItem, voted: Boolean) {
        val vote = if (voted) "like" else "dislike"
        val objectType = when (item.voteObjectType) {
            PLACE_CHECK_IN, PLACE_PHOTO, PLACE_TIP -> "place"
            EVENT_CHECK_IN, EVENT_PHOTO, EVENT_TIP -> "event"
            ARTICLE_TIP -> "article"
            EXPERIENCE_PHOTO, EXPERIENCE_TIP, EXPERIENCE_CHECK_IN -> "experience"
        }
        val type = when (item.voteObjectType) {
            PLACE_CHECK_IN, EVENT_CHECK_IN, EXPERIENCE_CHECK_IN -> "check-in"
            PLACE_PHOTO, EVENT_PHOTO, EXPERIENCE_PHOTO -> "photo"
            PLACE_TIP, EVENT_TIP, ARTICLE_TIP, EXPERIENCE_TIP -> "review"
        }
        analytics.trackEvent(vote, objectType, type)
    }
}
