/*
 * Shows a paged list of events for the current city and filter settings, and fetches again
 * whenever either one changes. The filter and city view models are shared through the parent
 * fragment, while the list view model belongs to this fragment. A change to either shared value
 * runs onSearchParamsChanged, which clears the adapter and starts a fetch. listingState then feeds
 * handleListState, which sets the refresh spinner, placeholder, error and empty views. setupList
 * must run before the observers are registered, because every handler casts the RecyclerView's
 * adapter.
 */
package com.alrotec.presenter.event.home.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.alrotec.R
import com.alrotec.databinding.FrgEventResultListBinding
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.model.EventCity
import com.alrotec.domain.event.model.SearchEventsParams
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.event.home.EventHomeFragment
import com.alrotec.presenter.event.home.cities.EventCitiesViewModel
import com.alrotec.presenter.event.home.filters.EventFiltersViewModel
import com.alrotec.presenter.event.home.filters.FilterParams
import com.alrotec.presenter.event.home.list.adapter.EventListAdapter
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import com.alrotec.presenter.general.itemdecoration.LinearSpacingItemDecoration
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.general.photo.ImageResizer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class EventResultListFragment : WafyFragment() {

    private val listVM: EventListViewModel by viewModel()
    /**
     * The parent fragment scopes these instances, so sibling fragments under the same parent see
     * the same filters and city; the !! throws if there is no parent fragment.
     */
    private val filtersVM: EventFiltersViewModel by sharedViewModel(from = { parentFragment!! })
    private val citiesVM: EventCitiesViewModel by sharedViewModel(from = { parentFragment!! })
    private val dateTimeFormatter: EventDateTimeFormatter by inject()
    private val resizer: ImageResizer by inject()

    /**
     * The cast runs on every access and fails until setupList has installed an EventListAdapter.
     */
    private val adapter get() = binding.frgEventResultRv.adapter as EventListAdapter
    private val homeFrg get() = parentFragment as EventHomeFragment

    private lateinit var binding: FrgEventResultListBinding

    /**
     * Only the first component of the tag and the value of the date range go into the search, and
     * both become null when unset.
     */
    private fun combineParams(city: EventCity, params: FilterParams) = SearchEventsParams(
        params.text,
        params.categoriesIds,
        params.audienceId,
        params.tag?.first,
        params.dateRange?.value,
        city.id
    )

    private fun handleListState(state: ListingViewState<Event>) = with(adapter) {
        binding.frgEventResultSrl.isRefreshing = state.initialLoading
        // This reads the item count before submitList, so it reflects the rows already shown; a
        // pull-to-refresh over existing rows shows only the spinner and not the placeholder.
        val hasItems = itemCount > 0
        binding.frgEventResultPlaceholder.root.isVisible =
            state.initialLoading && !hasItems
        binding.frgEventResultGeneralErrorView.isVisible = state.unknownError
        binding.frgEventResultConnectionErrorView.isVisible = state.connectionError
        // The empty view appears only when the count is exactly zero.
        binding.frgEventResultEmptyView.isVisible = state.totalCount == 0
        if (state.pagedList != null) {
            // The next-page state is set in the commit callback, so the footer changes only after
            // the new list has been applied.
            submitList(state.pagedList) {
                setNextPageState(state.toNextPageState())
            }
        }
    }

    /**
     * Guests get the login dialog instead of a request, and the result is observed only for the
     * view's lifetime.
     */
    private fun onBookmarkClick(event: Event, bookmarked: Boolean) {
        if (isUserSignedIn) {
            listVM.makeBookmarkRequest(event, bookmarked)
                .observe(viewLifecycleOwner) { handleActionResult(it) }
        } else {
            showLoginDialog()
        }
    }

    fun onItemClick(event: Event) {
        homeFrg.openEventDetails(event)
        analytics.trackEvent("event_open", "events_list")
    }

    private fun onSearchParamsChanged() {
        val params = combineParams(
            citiesVM.requireCurrentCity(),
            filtersVM.requireCurrentFilterParams()
        )
        // Clearing first keeps rows from the previous parameters off screen, and it makes hasItems
        // false so the placeholder can show during the new load.
        adapter.submitList(null)

        // The cast is non-null, so a fragment created without newInstance arguments throws here.
        val mode = arguments?.getSerializable(VIEW_MODE_KEY) as EventViewMode
        listVM.fetch(params, mode)
    }

    fun retryInitialLoading() = listVM.invalidateWithRemote()
    fun retryNextPageLoading() = listVM.retryListingLoading()

    private fun setupList() {
        binding.frgEventResultSrl.apply {
            setColorSchemeResources(R.color.colorAccent)
            setOnRefreshListener { retryInitialLoading() }
        }
        binding.frgEventResultRv.adapter = EventListAdapter(
            dateTimeFormatter = dateTimeFormatter,
            glide = GlideApp.with(this),
            resizer = resizer,
            onItemClick = ::onItemClick,
            retryCallback = ::retryNextPageLoading,
            viewMode = arguments?.getSerializable(VIEW_MODE_KEY) as EventViewMode,
            // The bookmarks here are event bookmarks, so rows of experiences offer none
            onBookmarkClick = ::onBookmarkClick.takeIf { arguments?.getSerializable(VIEW_MODE_KEY) == EventViewMode.EVENT },
        )
        val margin = resources.getDimensionPixelSize(R.dimen.event_vertical_margin)
        binding.frgEventResultRv.addItemDecoration(LinearSpacingItemDecoration(margin))
    }

    private fun setupViewListeners() {
        binding.frgEventResultConnectionErrorView.setRetryListener { retryInitialLoading() }
        binding.frgEventResultGeneralErrorView.setRetryListener { retryInitialLoading() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")

        // setup
        setupList()
        setupViewListeners()

        // observe
        filtersVM.currentParams.observe(viewLifecycleOwner) { onSearchParamsChanged() }
        citiesVM.currentCity.observe(viewLifecycleOwner) { onSearchParamsChanged() }
        listVM.listingState.observe(viewLifecycleOwner) { it?.let(::handleListState) }

        // When the view is rebuilt and data already exists, the list is reloaded from the cache
        // rather than fetched from scratch.
        if (!listVM.listingIsEmpty()) {
            listVM.invalidateWithCache()
        }
    }

    override fun onBackFromAuthWithUser() {
        super.onBackFromAuthWithUser()
        // After the user returns from authentication signed in, the listing is reloaded from the
        // cache.
        listVM.invalidateWithCache()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrgEventResultListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This clears the image requests tied to this fragment once its view is gone.
        GlideApp.with(this).clear()
    }

    companion object {
        private const val VIEW_MODE_KEY = "VIEW_MODE_KEY"
        /**
         * The view mode is stored in the arguments, so it is still there when the fragment is
         * recreated.
         */
        fun newInstance(viewMode: EventViewMode) = EventResultListFragment().apply {
            arguments = Bundle().apply {
                putSerializable(VIEW_MODE_KEY, viewMode)
            }
        }
    }
}
