/*
 * Shows the user's bookmarked places as a paged list driven by the view model's listing state.
 * onCreateView inflates the binding, then onActivityCreated fetches data if needed, wires the
 * adapter, refresh layout and retry listeners, and starts observing listingState. handleState maps
 * each state onto the refresh spinner, the error views, the adapter and the empty view. Item
 * clicks open place details, delete clicks report the view model's result through
 * handleActionResult, and Glide requests are cleared in onDestroyView.
 */
package com.alrotec.presenter.profile.bookmarks.place

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.alrotec.R
import com.alrotec.databinding.FrgUserPlaceBookmarksBinding
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.general.photo.ImageResizer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserPlaceBookmarksFragment : WafyFragment() {

    private lateinit var binding: FrgUserPlaceBookmarksBinding

    private val viewModel: UserPlaceBookmarksViewModel by viewModel()
    private val resizer by inject<ImageResizer>()

    private fun handleState(state: ListingViewState<Place>) = with(binding) {
        // Pull-to-refresh is turned off while either error view is shown, so retrying then goes
        // through the error views' retry buttons.
        userPlaceBookmarksRefreshLayout.isEnabled = !state.unknownError && !state.connectionError
        userPlaceBookmarksRefreshLayout.isRefreshing = state.initialLoading

        userPlaceBookmarksErrorView.isVisible = state.unknownError
        userPlaceBookmarksConnectionErrorView.isVisible = state.connectionError

        // Until a paged list exists, only the spinner and error views change; the adapter and the
        // empty view keep their previous state.
        if (state.pagedList == null) return@with
        val adapter = userPlaceBookmarksRv.adapter as PlacesBookmarksAdapter
        // The next-page footer state is set in the callback passed with the list, so it is applied
        // after the new list is submitted.
        adapter.submitList(state.pagedList) { adapter.setNextPageState(state.toNextPageState()) }
        // A null totalCount yields false, so the empty view is shown only for a known count of
        // exactly 0.
        userPlaceBookmarksEmptyView.isVisible =
            state.totalCount?.let { count -> count == 0 } ?: false
    }

    // region events

    fun onDeleteClick(place: Place) = viewModel.deleteBookmark(place).observe(viewLifecycleOwner) {
        // Each delete click starts its own observation, tied to the view lifecycle, of that
        // delete's result.
        handleActionResult(it, getString(R.string.general_deleted_successfully))
    }

    fun onItemClick(place: Place) {
        val directions =
            UserPlaceBookmarksFragmentDirections.actionToPlaceDetailsFragment(placeId = place.id, place = place)
        findNavController().navigateSafe(directions)
    }

    /**
     * Both error views and pull-to-refresh reload through this same call.
     */
    fun retryInitialLoading() = viewModel.invalidateWithRemote()

    fun retryNextPageLoading() = viewModel.retryListingLoading()

    // endregion

    // region setup

    private fun setupClicks() {
        binding.apply {
            userPlaceBookmarksErrorView.setRetryListener { retryInitialLoading() }

            userPlaceBookmarksConnectionErrorView.setRetryListener { retryInitialLoading() }
        }
    }

    private fun setupList() = with(binding) {
        // These requests are bound to this fragment, matching the clear in onDestroyView.
        val requests = GlideApp.with(this@UserPlaceBookmarksFragment)
        val adapter = PlacesBookmarksAdapter(
            glide = requests,
            resizer = resizer,
            onItemClickListener = ::onItemClick,
            onDeleteClickListener = ::onDeleteClick,
            retryCallback = { retryNextPageLoading() }
        )
        userPlaceBookmarksRv.adapter = adapter
    }

    private fun setupRefreshLayout() = with(binding) {
        userPlaceBookmarksRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        userPlaceBookmarksRefreshLayout.setOnRefreshListener { viewModel.invalidateWithRemote() }
    }

    // endregion

    // region lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        // The lateinit binding is assigned here and must not be read before this point.
        return FrgUserPlaceBookmarksBinding.inflate(layoutInflater, container, false).apply { binding = this }.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")

        // Fetching only when the listing is empty lets a recreated view reuse the data the view
        // model already holds.
        if (viewModel.listingIsEmpty()) viewModel.fetch()

        binding.apply {
            userPlaceBookmarksToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        }

        // The adapter must be attached before observing, because handleState casts the
        // RecyclerView's adapter.
        setupList()
        setupRefreshLayout()
        setupClicks()

        viewModel.listingState.observe(viewLifecycleOwner) { state ->
            if (state != null) handleState(state)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears this fragment's Glide requests when its view is destroyed.
        GlideApp.with(this).clear()
    }

    // endregion
}
