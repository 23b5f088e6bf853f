/*
 * Shows a pull-to-refresh, paged list of curated lists that can be filtered by city. The cities
 * view model is shared with the parent fragment, and onCreate asks it to fetch the cities. After
 * that, onActivityCreated builds the recycler, wires the listeners and observes three streams.
 * When the current city changes, the lists are fetched again for that city. When the listing state
 * changes, the spinner, placeholder, error and empty views are updated and the page is submitted
 * to the adapter. The cities resource state turns the city button on.
 */
package com.alrotec.presenter.lists

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrotec.R
import com.alrotec.databinding.FrgListsBinding
import com.alrotec.domain.curatedlist.model.CuratedList
import com.alrotec.domain.event.model.EventCity
import com.alrotec.presenter.event.extension.displayName
import com.alrotec.presenter.event.home.cities.EventCitiesDialogFragment
import com.alrotec.presenter.event.home.cities.EventCitiesViewModel
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.itemdecoration.ListDetailsDecoration
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.lists.adapter.CuratedListsAdapter
import com.alrotec.presenter.search.adapter.TabType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment that shows the lists.
 */
class ListsFragment : WafyFragment() {

    private val viewModel: ListsViewModel by viewModel()
    /**
     * The cities view model is scoped to the parent fragment, so this fragment must be nested in
     * one. Otherwise the !! throws as soon as the property is first read.
     */
    private val citiesVM: EventCitiesViewModel by sharedViewModel(from = { parentFragment!! })

    private val resizer: ImageResizer by inject()

    /**
     * The cast only works after setupUI has installed a CuratedListsAdapter, so this getter must
     * not be read before that.
     */
    private val adapter
        get() = binding.rvLists.adapter as CuratedListsAdapter

    private fun setupUI() {
        binding.rvLists.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CuratedListsAdapter(
                glide = GlideApp.with(this),
                resizer = resizer,
                onItemClick = ::onItemClicked,
                retryCallback = ::retryNextPageLoading
            )
            addItemDecoration(
                ListDetailsDecoration(
                    firstItemTopMargin = resources.getDimension(R.dimen.articles_first_item_top_margin).toInt(),
                    itemSpacing = resources.getDimension(R.dimen.base_vertical_margin).toInt()
                )
            )
        }
        binding.srlLits.apply {
            setColorSchemeResources(R.color.colorAccent)
            // A pull-to-refresh does a full remote reload, the same as the retry buttons on the
            // error views.
            setOnRefreshListener { retryInitialLoading() }
        }
    }

    private fun enableCityButton(enabled: Boolean) {
        binding.listsHomeCurrentCityTv.isEnabled = enabled
    }

    private fun handleCitySelection(city: EventCity) {
        Timber.d("handleCitySelection city = $city")
        // EventCity.All fetches with no city id, while EventCity.Real passes its own id.
        when (city) {
            is EventCity.All -> viewModel.fetchCuratedLists()
            is EventCity.Real -> viewModel.fetchCuratedLists(city.id)
        }
        binding.listsHomeCurrentCityTv.text = city.displayName(requireContext())
    }

    private fun handleListState(state: ListingViewState<CuratedList>) {
        binding.srlLits.isRefreshing = state.initialLoading

        // hasInitialItems is read before the new list is submitted, so it counts the items from
        // the previous load. For example, a reload with 10 items already on screen shows only the
        // spinner. A first load with 0 items also shows the placeholder.
        val hasInitialItems = adapter.itemCount > 0
        binding.listsResultPlaceholder.root.visibility =
            if (state.initialLoading && !hasInitialItems) View.VISIBLE else View.GONE
        binding.listsResultGeneralErrorView.visibility =
            if (state.unknownError) View.VISIBLE else View.GONE
        binding.listsResultConnectionErrorView.visibility =
            if (state.connectionError) View.VISIBLE else View.GONE
        // The empty view is shown when the page is null or empty and no initial load is running,
        // so it does not flash during loading.
        binding.listsResultEmptyView.visibility =
            if (state.pagedList.isNullOrEmpty() && !state.initialLoading) View.VISIBLE else View.GONE

        state.pagedList?.apply {
            // An empty list is submitted without a next-page state, so the adapter drops its
            // previous items. The empty view is shown instead.
            if (isNotEmpty()) {
                // The next-page state is set in the commit callback, which runs once the new list
                // has been applied to the adapter.
                adapter.submitList(this) {
                    adapter.setNextPageState(state.toNextPageState())
                }
            } else {
                adapter.submitList(this)
            }
        }
    }

    private fun onItemClicked(list: CuratedList) {
        findNavController().navigateSafe(
            ListsFragmentDirections.actionListsFragmentToListDetailsFragment(list.id, list.itemsCount)
        )
    }

    private fun openCityDialog() {
        Timber.d("openCityDialog")
        // If a dialog with this tag is already added, the method returns early, so repeated taps
        // do not stack dialogs.
        parentFragmentManager.findFragmentByTag(CITY_DIALOG_TAG)?.apply {
            if (isAdded) return
        }
        EventCitiesDialogFragment().show(parentFragmentManager, CITY_DIALOG_TAG)
    }

    private fun retryInitialLoading() {
        viewModel.invalidateWithRemote()
    }

    private fun retryNextPageLoading() {
        viewModel.retryListingLoading()
    }

    private fun setupViewListeners() = with(binding) {
        listsResultConnectionErrorView.setRetryListener { retryInitialLoading() }
        listsResultGeneralErrorView.setRetryListener { retryInitialLoading() }
        listsHomeCurrentCityTv.setSafeOnClickListener { openCityDialog() }
        listsHomeSearchView.setSafeOnClickListener {
            findNavController().navigate(
                ListsFragmentDirections.actionListsFragmentToSearchFragment(tabType = TabType.CURATED_LISTS)
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupUI()
        setupViewListeners()

        // The city button stays disabled while the cities have no content. The resState observer
        // turns it on once a non-null result arrives.
        if (citiesVM.isContentEmpty()) enableCityButton(false)

        viewModel.listingState.observe(viewLifecycleOwner, Observer { state: ListingViewState<CuratedList>? ->
            state?.let { handleListState(it) }
        })
        // Every city emission triggers a new fetch, including the current value that arrives when
        // observation starts.
        citiesVM.currentCity.observe(viewLifecycleOwner, Observer { city: EventCity ->
            handleCitySelection(city)
        })
        citiesVM.resState.observe(viewLifecycleOwner, Observer { state: VMResourceState<List<EventCity>>? ->
            state?.result?.let {
                enableCityButton(true)
            }
        })
        // The lists are fetched only when the listing is empty, so a view model that has kept its
        // data across a view recreation does not reload it.
        if (viewModel.listingIsEmpty()) viewModel.fetchCuratedLists()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cities are fetched in onCreate, so this runs once per fragment instance rather than
        // each time the view is recreated.
        citiesVM.fetch()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FrgListsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This clears the Glide requests bound to this fragment when its view goes away.
        GlideApp.with(this).clear()
    }

    /**
     * The binding is assigned in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FrgListsBinding

    companion object {
        /**
         * This tag is used both to show the city dialog and to find an existing one.
         */
        private const val CITY_DIALOG_TAG = "CITY_DIALOG_TAG"
    }
}
