/*
 * Shows a paged list of recommended events for the view mode given in the navigation arguments,
 * filtered by a city picked in a dialog whose view model is shared with the parent fragment. This
 * fragment's own view model supplies the listing state and the title. Each listing state update
 * sets the refresh indicator, placeholder, error and empty views, then hands the paged list to the
 * adapter. A city change starts a new fetch only when its id differs from the one the view model
 * already holds. Pull-to-refresh, the error views' retry buttons and the adapter's retry callback
 * all lead back to the view model.
 */
package com.alrotec.presenter.event.recommended

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrotec.R
import com.alrotec.databinding.FrgRecommendedEventsBinding
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.model.EventCity
import com.alrotec.presenter.event.extension.displayName
import com.alrotec.presenter.event.home.cities.EventCitiesDialogFragment
import com.alrotec.presenter.event.home.cities.EventCitiesViewModel
import com.alrotec.presenter.event.home.list.adapter.EventListAdapter
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import com.alrotec.presenter.general.itemdecoration.ListDetailsDecoration
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.general.photo.ImageResizer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class RecommendedEventsFragment : WafyFragment() {

    companion object {
        private const val CITY_DIALOG_TAG = "CITY_DIALOG_TAG"
    }

    private lateinit var binding: FrgRecommendedEventsBinding

    private val args by navArgs<RecommendedEventsFragmentArgs>()

    private val viewModel by viewModel<RecommendedEventsViewModel>()
    // Cities view model is scoped to the parent fragment
    private val citiesVM by sharedViewModel<EventCitiesViewModel>(from = { parentFragment!! })
    private val resizer by inject<ImageResizer>()
    private val dateTimeFormatter by inject<EventDateTimeFormatter>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrgRecommendedEventsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupUI()
        setupViewListeners()
        // The city button stays disabled until the cities are loaded. The resState observer below
        // turns it back on once a non-null result arrives.
        if (citiesVM.isContentEmpty()) {
            enableCityButton(false)
        }
        viewModel.listingState.observe(viewLifecycleOwner) { state -> if (state != null) handleListState(state) }
        citiesVM.currentCity.observe(viewLifecycleOwner) { city -> handleCitySelection(city) }
        citiesVM.resState.observe(viewLifecycleOwner) { res ->
            if (res != null && res.result != null) {
                enableCityButton(true)
            }
        }
        // Fetching only when the listing is empty lets a recreated view reuse the list the view
        // model already holds instead of loading it again.
        if (viewModel.listingIsEmpty()) {
            viewModel.fetchRecommended(args.viewMode)
        }
        viewModel.titleLiveData.observe(viewLifecycleOwner) { binding.tvRecommendedEventTitle.text = getString(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so this is the first access of citiesVM and resolves the
        // parent fragment here.
        citiesVM.fetch()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Calls the project's clear extension on this fragment's Glide request manager when the
        // view goes away.
        GlideApp.with(this).clear()
    }

    private fun enableCityButton(enableButton: Boolean) {
        binding.recommendedEventsCurrentCityTv.isEnabled = enableButton
    }

    /**
     * The cast runs on every access, so it only works after setupUI has installed an
     * EventListAdapter.
     */
    private val adapter: EventListAdapter
        get() = binding.rvRecommendedEvents.adapter as EventListAdapter

    private fun handleCitySelection(city: EventCity) {
        Timber.d("handleCitySelection city = $city")
        binding.recommendedEventsCurrentCityTv.text = city.displayName(requireContext())
        // If viewModel.cityId is 5 and the observer re-delivers city 5 after the view is
        // recreated, nothing is fetched. If city 7 arrives, the list is fetched again for
        // args.viewMode and 7.
        if (city.id != viewModel.cityId) viewModel.fetchRecommended(args.viewMode, city.id)
    }

    private fun setupUI() {
        binding.rvRecommendedEvents.apply {
            layoutManager = LinearLayoutManager(context)
            // Inside apply, GlideApp.with(this) binds image loading to the RecyclerView rather
            // than the fragment.
            adapter = EventListAdapter(dateTimeFormatter, GlideApp.with(this), resizer, ::onItemClicked, ::retryNextPageLoading, args.viewMode)
            val topMargin = resources.getDimension(R.dimen.articles_first_item_top_margin).toInt()
            val bottomMargin = resources.getDimension(R.dimen.base_vertical_margin).toInt()
            addItemDecoration(ListDetailsDecoration(topMargin, bottomMargin))
        }
        binding.srlRecommendedEvents.setColorSchemeResources(R.color.colorAccent)
        binding.srlRecommendedEvents.setOnRefreshListener { retryInitialLoading() }
        binding.ivRecommendedEventsBack.setSafeOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun handleListState(state: ListingViewState<Event>) {
        // Read before submitList, so the placeholder shows only during an initial load while
        // nothing is displayed. A refresh over existing items keeps them visible.
        val isListEmpty = adapter.itemCount == 0
        binding.srlRecommendedEvents.isRefreshing = state.initialLoading
        binding.listsResultPlaceholder.root.isVisible = state.initialLoading && isListEmpty
        binding.recommendedEventsResultGeneralErrorView.isVisible = state.unknownError
        binding.recommendedEventsResultConnectionErrorView.isVisible = state.connectionError
        // The empty view depends only on totalCount, not on the loading or error flags.
        binding.recommendedEventsResultEmptyView.isVisible = state.totalCount == 0

        state.pagedList?.let { pagedList ->
            adapter.submitList(pagedList) {
                // Set in the commit callback so the next-page footer state applies after the new
                // list has been applied.
                adapter.setNextPageState(state.toNextPageState())
            }
        }
    }

    private fun openCityDialog() {
        Timber.d("openCityDialog")
        // Skips opening a second dialog when one with this tag is already added, for example after
        // repeated taps.
        if (parentFragmentManager.findFragmentByTag(CITY_DIALOG_TAG)?.isAdded == true) return
        EventCitiesDialogFragment().show(parentFragmentManager, CITY_DIALOG_TAG)
    }

    private fun onItemClicked(event: Event) {
        // Passes the event id, the whole event and the current view mode to the details screen.
        findNavController().navigate(RecommendedEventsFragmentDirections.actionRecommendedEventsFragmentToEventDetailsFragment(event.id, event, args.viewMode))
    }

    private fun retryInitialLoading() {
        // Shared by pull-to-refresh and both error views' retry buttons.
        viewModel.invalidateWithRemote()
    }

    private fun retryNextPageLoading() {
        // Passed to the adapter as its callback for retrying a failed next-page load.
        viewModel.retryListingLoading()
    }

    private fun setupViewListeners() {
        binding.recommendedEventsResultConnectionErrorView.setRetryListener(::retryInitialLoading)
        binding.recommendedEventsResultGeneralErrorView.setRetryListener(::retryInitialLoading)
        binding.recommendedEventsCurrentCityTv.setSafeOnClickListener { openCityDialog() }
    }
}
