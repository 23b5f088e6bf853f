/*
 * Shows place search results as a paged list inside a parent search fragment. Search parameters
 * from the parent's shared view model are forwarded to the list view model. Its listing state
 * comes back through handleViewState, which toggles the progress, error and empty views and feeds
 * the paged adapter. Retry buttons on the error views restart the initial load, while the
 * adapter's own retry restarts next-page loading. Item clicks are handed to the parent, which must
 * implement PlacesRepresentationHost.
 */
package com.alrotec.presenter.places.search.list

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.alrotec.R
import com.alrotec.databinding.FrgPlaceListBinding
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.formatter.DistanceFormatter
import com.alrotec.presenter.general.itemdecoration.LinearSpacingItemDecoration
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.places.search.InnerSearchPlacesInput
import com.alrotec.presenter.places.search.PlacesRepresentationHost
import com.alrotec.presenter.places.search.SearchPlacesHostViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlacesListFragment : WafyFragment() {
    /**
     * Assigned in onCreateView; every other method reads it and would throw if called before the
     * view is inflated.
     */
    private lateinit var binding: FrgPlaceListBinding
    private val listVM by viewModel<PlacesListViewModel>()
    // Shared with the parent fragment, which hosts the search params
    private val searchVM by sharedViewModel<SearchPlacesHostViewModel>(from = { parentFragment!! })
    private val distanceFormatter by inject<DistanceFormatter>()
    private val resizer by inject<ImageResizer>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")
        // The adapter has to exist before the observers below are attached, because
        // handleViewState casts it and would fail on a missing adapter if state arrived first.
        setupList()
        setupViewListeners()
        listVM.listingState.observe(viewLifecycleOwner) { it?.let(::handleViewState) }
        // Each emission of the parent's search params triggers a fetch; the list view model itself
        // skips params equal to the last ones it submitted.
        searchVM.searchParams.observe(viewLifecycleOwner, listVM::fetchData)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        binding = FrgPlaceListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        GlideApp.with(this).clear()
    }

    private fun handleViewState(data: ListingViewState<Place>) {
        binding.progress.isVisible = data.initialLoading
        binding.viewGeneralError.isVisible = data.unknownError
        binding.viewConnectionError.isVisible = data.connectionError
        // The empty view shows only for a total count of exactly zero.
        binding.viewSearchEmpty.isVisible = data.totalCount == 0
        val adapter = binding.placesListRecyclerView.adapter as PlacesPagedListAdapter
        // The next-page footer state is set in the commit callback, so it is applied only after
        // the new list has been diffed and committed, not against the old one.
        adapter.submitList(data.pagedList) { adapter.setNextPageState(data.toNextPageState()) }
    }

    private fun onItemClick(place: Place) {
        val parent = parentFragment
        // Navigation goes through the parent; any other parent type crashes with RuntimeException,
        // and the analytics event below is then not sent.
        if (parent is PlacesRepresentationHost) parent.navigateToPlace(place)
        else throw RuntimeException("parent fragment should implement PlacesRepresentationHost")
        analytics.trackEvent("place_open", "places_list")
    }

    private fun retryInitialLoading() {
        listVM.invalidateWithRemote()
    }

    private fun retryNextPageLoading() {
        listVM.retryListingLoading()
    }

    private fun setupList() {
        binding.placesListRecyclerView.run {
            // Click and next-page retry callbacks are passed as method references, so the adapter
            // reaches back into this fragment for navigation and paging retries.
            adapter = PlacesPagedListAdapter(GlideApp.with(this@PlacesListFragment), distanceFormatter, resizer, ::onItemClick, ::retryNextPageLoading)
            addItemDecoration(LinearSpacingItemDecoration(this@PlacesListFragment.resources.getDimensionPixelSize(R.dimen.base_vertical_margin)))
        }
    }

    private fun setupViewListeners() {
        binding.viewGeneralError.setRetryListener { retryInitialLoading() }
        binding.viewConnectionError.setRetryListener { retryInitialLoading() }
    }

    /**
     * Returns a copy of the adapter's current items, or an empty list when nothing has been
     * submitted yet.
     */
    fun getPlaces() = (binding.placesListRecyclerView.adapter as PlacesPagedListAdapter).currentList?.toList()
        ?: listOf()
}
