/*
 * Shows the user's bookmarked events as a paged list with pull-to-refresh, error and empty views,
 * and lets a tapped event open its details screen. onCreateView inflates the binding;
 * onActivityCreated starts a fetch if needed, wires the adapter, the refresh layout and the retry
 * buttons, and then observes the view model's listing state. Each state is pushed into the views
 * by handleState. The binding is released in onDestroyView, so every later binding?. call does
 * nothing.
 */
package com.alrotec.presenter.profile.bookmarks.event

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.alrotec.R
import com.alrotec.databinding.FrgUserEventBookmarksBinding
import com.alrotec.domain.event.model.Event
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.event.home.list.adapter.EventListAdapter
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import com.alrotec.presenter.general.itemdecoration.LinearSpacingItemDecoration
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.general.photo.ImageResizer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserEventBookmarksFragment : WafyFragment() {
    private val viewModel by viewModel<UserEventBookmarksViewModel>()

    private val dateTimeFormatter by inject<EventDateTimeFormatter>()

    private val resizer by inject<ImageResizer>()

    private var binding: FrgUserEventBookmarksBinding? = null

    private fun deleteBookmark(event: Event) {
        // The returned LiveData is observed with viewLifecycleOwner, so the result callback stops
        // once the view is destroyed.
        viewModel.deleteBookmark(event).observe(viewLifecycleOwner) { state ->
            handleActionResult(state, getString(R.string.general_deleted_successfully))
        }
    }

    private fun handleState(state: ListingViewState<Event>) {
        // Pull-to-refresh is switched off while an error view is visible, so retrying then goes
        // only through that view's retry button.
        binding?.userEventBookmarksRefreshLayout?.isEnabled =
            !state.unknownError && !state.connectionError
        binding?.userEventBookmarksRefreshLayout?.isRefreshing = state.initialLoading
        binding?.userEventBookmarksErrorView?.isVisible = state.unknownError
        binding?.userEventBookmarksConnectionErrorView?.isVisible = state.connectionError

        // The adapter cast below needs setupList to have run first, which onActivityCreated
        // ensures by observing only after it.
        if (state.pagedList != null) { // may be null
            binding?.run {
                (userEventBookmarksRv.adapter as EventListAdapter).apply {
                    // The next-page footer state is set in the commit callback, so it is applied
                    // only after the new list has been diffed in.
                    submitList(state.pagedList) {
                        setNextPageState(state.toNextPageState())
                    }
                }
                // The empty view is shown only when the total count is exactly 0; any other count
                // hides it.
                userEventBookmarksEmptyView.isVisible = (state.totalCount == 0)
            }
        }
    }

    private fun onItemClick(item: Event) {
        // Both the id and the whole event are passed, so the details screen receives the already
        // loaded event along with its id.
        val directions =
            UserEventBookmarksFragmentDirections.actionToEventDetailsFragment(item.id, item)
        findNavController().navigateSafe(directions)
        analytics.trackEvent("event_open", "bookmark")
    }

    /**
     * A full reload, the same call pull-to-refresh makes; next-page failures instead retry through
     * retryNextPageLoading from the adapter footer.
     */
    private fun retryInitialLoading() {
        viewModel.invalidateWithRemote()
    }

    private fun retryNextPageLoading() {
        viewModel.retryListingLoading()
    }

    private fun setupClicks() {
        binding?.userEventBookmarksErrorView?.setRetryListener(this::retryInitialLoading)
        binding?.userEventBookmarksConnectionErrorView?.setRetryListener(this::retryInitialLoading)
    }

    private fun setupList() {
        binding?.userEventBookmarksRv?.adapter = EventListAdapter(
            dateTimeFormatter,
            GlideApp.with(this),
            resizer,
            ::onItemClick,
            ::retryNextPageLoading
        )
        binding?.userEventBookmarksRv?.addItemDecoration(
            LinearSpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.event_vertical_margin)
            )
        )
    }

    private fun setupRefreshLayout() {
        binding?.userEventBookmarksRefreshLayout?.apply {
            setColorSchemeResources(R.color.colorAccent)
            setOnRefreshListener { viewModel.invalidateWithRemote() }
        }
    }

    private fun showRemoveDialog(event: Event, fromToolbar: Boolean) {
        // Asks for confirmation; only the positive button deletes the bookmark, and cancel just
        // closes the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.user_bookmarks_menu_item_label)
            .setPositiveButton(R.string.general_ok_btn_label) { _, _ ->
                deleteBookmark(event)
            }
            .setNegativeButton(R.string.general_cancel_btn_label, null)
            .show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")
        // The view model outlives the view, so a recreated view reuses an already loaded listing
        // and fetches only when it is empty.
        if (viewModel.listingIsEmpty()) viewModel.fetch()
        binding?.userEventBookmarksToolbar?.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        setupList()
        setupRefreshLayout()
        setupClicks()

        // Null states are skipped, so the views keep showing the last non-null state.
        viewModel.listingState.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                handleState(state)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView")
        binding = FrgUserEventBookmarksBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Glide requests tied to this fragment are cleared together with the view they load into.
        GlideApp.with(this).clear()
        binding = null
    }
}
