/*
 * Runs the search screen: a query box, a row of category tabs, a location box with city
 * autocomplete and a city picker button, plus one container that shows recent searches,
 * suggestions, results or a map child fragment. User input is pushed into SearchViewModel, which
 * owns this screen's visibility flags and navigation events, and into SearchSharedViewModel, which
 * carries the query, tab, tag, category and location to the child fragments. Observers set up in
 * observeViewModel react to both view models by updating views and swapping child fragments. The
 * lifecycle order matters: onCreate starts the city fetch, onCreateView inflates the binding, and
 * onActivityCreated opens recent searches, builds the UI, attaches observers and only then applies
 * the tab passed in the navigation arguments.
 */
package com.alrotec.presenter.search

import timber.log.Timber
import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.material.tabs.TabLayout
import com.alrotec.R
import com.alrotec.databinding.FrgSearchBinding
import com.alrotec.domain.event.model.EventCity
import com.alrotec.presenter.auth.InputFieldChangeWatcher
import com.alrotec.presenter.event.extension.displayName
import com.alrotec.presenter.event.home.cities.EventCitiesDialogFragment
import com.alrotec.presenter.event.home.cities.EventCitiesViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.extension.hideKeyboard
import com.alrotec.presenter.general.itemdecoration.DividerItemDecoration
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.general.widget.SearchView
import com.alrotec.presenter.places.autocomplete.CityAutocompleteViewModel
import com.alrotec.presenter.places.general.LocationHandlingFragment
import com.alrotec.presenter.places.general.SearchLocationParam
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.places.search.PlacesRepresentationHost
import com.alrotec.presenter.places.search.map.PlacesMapHostFragment
import com.alrotec.presenter.search.adapter.CitiesRecyclerAdapter
import com.alrotec.presenter.search.adapter.TabType
import com.alrotec.presenter.search.recentsearch.RecentSearchesFragment
import com.alrotec.presenter.search.recentsearch.RecentSearchesViewModel
import com.alrotec.presenter.search.result.SearchResultFragment
import com.alrotec.presenter.search.suggestion.SuggestionsFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : LocationHandlingFragment(), PlacesRepresentationHost {

    private lateinit var binding: FrgSearchBinding
    /**
     * Uses context!!, so the first access must happen while the fragment is attached;
     * showKeyboard, called from setupUI, is that first access.
     */
    private val inputManager by lazy {
        context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
    /**
     * The tabType argument is applied at the end of onActivityCreated, after observers exist, so
     * the tab observer can select the matching tab.
     */
    private val args: SearchFragmentArgs by navArgs()
    private val viewModel: SearchViewModel by viewModel()
    private val cityVM: CityAutocompleteViewModel by viewModel()
    private val recentSearchesViewModel: RecentSearchesViewModel by viewModel()
    private val searchSharedViewModel: SearchSharedViewModel by sharedViewModel()
    /**
     * Scoped to the parent fragment rather than this one, so the city list and current city are
     * shared with the parent; parentFragment!! throws if this fragment has no parent when the
     * model is first used in onCreate.
     */
    private val citiesVM: EventCitiesViewModel by sharedViewModel(from = { parentFragment!! })

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        // Every tab's tag is set to its TabType in setupUI, and that tag is what both view models
        // receive.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            viewModel.onTabSelected(tab?.tag as? TabType)
            searchSharedViewModel.onTabChanged(tab?.tag as TabType)
        }
    }

    private val searchListener = object : SearchView.DelayedOnQueryTextListener() {
        override fun onQueryTextSubmit(s: String?) {}
        // Null text is ignored; any string, including an empty one, goes to both view models.
        override fun onQueryTextChangeWithDelay(s: String?) {
            if (s != null) {
                viewModel.onSearchInputChanged(s)
                searchSharedViewModel.onSearchChanged(s)
            }
        }
    }

    /**
     * Each change in the location box starts an autocomplete request; handleCityFetch detaches
     * this watcher while it writes the chosen city back, so that write does not start another
     * request.
     */
    private val locationInputWatcher = object : InputFieldChangeWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            cityVM.autocomplete(s.toString())
        }
    }

    /**
     * The list order fixes tab positions, and the tab observer maps a TabType back to a position
     * with indexOf; for example PLACES is at index 3, and a type not in the list gives -1, for
     * which getTabAt returns null and nothing is selected.
     */
    private val tabTitles = listOf(
        TabType.EVENTS,
        TabType.EXPERIENCES,
        TabType.CURATED_LISTS,
        TabType.PLACES,
        TabType.ARTICLES
    )

    /**
     * Returns early if a map is already shown, so repeated events never stack maps; the map is
     * added on top of whatever is in the container, and it starts with the places already searched
     * or an empty list.
     */
    private fun openMapView() {
        if (childFragmentManager.findFragmentByTag(MAP_FRG_TAG) != null) return
        val placeInfos = searchSharedViewModel.searchedPlacesLiveData.value ?: mutableListOf()
        val mapFragment = PlacesMapHostFragment().apply { setPlaces(placeInfos) }
        childFragmentManager.commit {
            add(binding.fragmentContainer.id, mapFragment, MAP_FRG_TAG)
        }
    }

    /**
     * false is a no-op; when recent searches are already present the call does nothing, and
     * otherwise the add and the removals share one transaction, so the container never shows two
     * of these children at once.
     */
    private fun openRecentSearches(shouldOpen: Boolean) {
        if (shouldOpen) {
            if (childFragmentManager.findFragmentByTag(RecentSearchesFragment.TAG) == null) {
                childFragmentManager.commit {
                    // add recent fragment
                    val tabType = searchSharedViewModel.tabTypeLiveData.value ?: TabType.EVENTS
                    add(
                        binding.fragmentContainer.id,
                        RecentSearchesFragment.newInstance(tabType),
                        RecentSearchesFragment.TAG
                    )

                    // remove other child fragments if exists
                    childFragmentManager.findFragmentByTag(SuggestionsFragment.TAG)?.let {
                        remove(it)
                    }
                    childFragmentManager.findFragmentByTag(SearchResultFragment.TAG)?.let {
                        remove(it)
                    }
                }
            }
        }
    }

    /**
     * The map is removed in its own transaction before the results check, so leaving map mode
     * reveals results even when the results fragment already exists.
     */
    private fun openSearchResults() {
        childFragmentManager.findFragmentByTag(MAP_FRG_TAG)?.let { map ->
            childFragmentManager.commit { remove(map) }
        }
        if (childFragmentManager.findFragmentByTag(SearchResultFragment.TAG) == null) {
            childFragmentManager.commit {
                // add
                add(
                    binding.fragmentContainer.id,
                    SearchResultFragment.newInstance(),
                    SearchResultFragment.TAG
                )
                // remove other child fragments if exists
                childFragmentManager.findFragmentByTag(RecentSearchesFragment.TAG)?.let {
                    remove(it)
                }
                childFragmentManager.findFragmentByTag(SuggestionsFragment.TAG)?.let {
                    remove(it)
                }
            }
        }
    }

    /**
     * Same replace-in-one-transaction pattern as openRecentSearches, driven by the suggestions
     * event; false does nothing.
     */
    private fun openSuggestions(shouldOpen: Boolean) {
        if (shouldOpen) {
            if (childFragmentManager.findFragmentByTag(SuggestionsFragment.TAG) == null) {
                childFragmentManager.commit {
                    // add
                    add(
                        binding.fragmentContainer.id,
                        SuggestionsFragment.newInstance(),
                        SuggestionsFragment.TAG
                    )
                    // remove other child fragments if exists
                    childFragmentManager.findFragmentByTag(RecentSearchesFragment.TAG)?.let {
                        remove(it)
                    }
                    childFragmentManager.findFragmentByTag(SearchResultFragment.TAG)?.let {
                        remove(it)
                    }
                }
            }
        }
    }

    private fun setupUI() {
        binding.apply {
            // Called before the focus listener below is set, so the focus change it causes is not
            // seen by that listener; showKeyboard reports the focus itself.
            showKeyboard()
            tabTitles.forEach { tabType ->
                tlSearch.newTab()
                    .setText(getString(tabType.titleRes))
                    .apply { tag = tabType }
                    .apply {
                        // Only the first tab is added as selected because tabCount is 0 only then;
                        // the tab listener is attached later, so adding tabs fires no
                        // onTabSelected.
                        tlSearch.addTab(this, tlSearch.tabCount == 0)
                    }
            }

            etSearchInput.setOnEditorActionListener(::onEditorAction)
            ivBack.setSafeOnClickListener {
                findNavController().navigateUp()
            }
            // Only gaining focus is forwarded; losing focus is not reported.
            etSearchInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.onSearchFocusChanges(hasFocus)
                }
            }
            tvSearchCancel.setOnClickListener(::onCancelClick)

            // Text changes are passed on to searchListener, whose delayed callback sends non-null
            // text to the view models.
            etSearchInput.addTextChangedListener(object : InputFieldChangeWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    searchListener.onQueryTextChange(s?.toString())
                }
            })
            etSearchLocationInput.addTextChangedListener(locationInputWatcher)
            tlSearch.addOnTabSelectedListener(onTabSelectedListener)
            searchCurrentCityTv.setSafeOnClickListener { openCityDialog() }
            locationAutocompleteRv.adapter = CitiesRecyclerAdapter(::onCitySelected)
            val margin = locationAutocompleteRv.resources
                .getDimensionPixelSize(R.dimen.base_horizontal_margin)
            locationAutocompleteRv.addItemDecoration(
                DividerItemDecoration(
                    activity!!,
                    showLast = false,
                    startMargin = margin,
                    endMargin = margin
                )
            )
            // With permission, the box is cleared and a location is requested; without it, the
            // permission is asked and onPermissionsAsked retries the same path once the user
            // answers.
            tvSearchCurrentLocation.setSafeOnClickListener {
                if (permissionChecker.checkLocationPermission()) {
                    etSearchLocationInput.text = null
                    requestLocation(requestCode = 0, ask = true)
                } else {
                    askPermission(
                        requestCode = 0,
                        permission = Manifest.permission.ACCESS_FINE_LOCATION,
                        evenIfAlreadyAsked = true
                    )
                }
            }
            ivSearchMapView.setSafeOnClickListener { viewModel.onPlaceViewModeChanged() }
        }
    }

    override fun onDestroy() {
        // onDestroy can run without onCreateView having set the binding, hence the check.
        if (::binding.isInitialized) {
            binding.tlSearch.removeOnTabSelectedListener(onTabSelectedListener)
        }
        // The shared model can outlive this fragment, so query, recent pick, tab, tag and category
        // are reset to start the next visit clean.
        searchSharedViewModel.onSearchChanged(null)
        searchSharedViewModel.onRecentSearchSelected(null)
        searchSharedViewModel.onTabChanged(TabType.EVENTS)
        searchSharedViewModel.onTagSelected(null)
        searchSharedViewModel.onCategorySelected(null)
        searchListener.clear()
        super.onDestroy()
    }

    private fun enableCityButton(enable: Boolean) {
        binding.searchCurrentCityTv.isEnabled = enable
    }

    /**
     * Valid only after setupUI has installed the adapter; earlier access fails on the
     * uninitialized binding.
     */
    private val citiesAdapter: CitiesRecyclerAdapter
        get() = binding.locationAutocompleteRv.adapter as CitiesRecyclerAdapter

    /**
     * A state without a result is ignored; with a result, the city's full name fills the box, the
     * cursor goes to the end, the choice is published and the suggestion list is emptied before
     * the watcher returns.
     */
    private fun handleCityFetch(resState: VMResourceState<SearchLocationParam.GoogleCity>) {
        resState.result?.let { googleCity ->
            // fill search input, but remove listener first to not re-fetch
            binding.etSearchLocationInput.run {
                removeTextChangedListener(locationInputWatcher)
                setText(googleCity.fullName)
                setSelection(length())
            }
            searchSharedViewModel.onLocationInputChanged(googleCity)
            citiesAdapter.submitList(mutableListOf())
            binding.etSearchLocationInput.addTextChangedListener(locationInputWatcher)
        }
    }

    private fun handleCitySelection(city: EventCity) {
        Timber.d("handleCitySelection city = $city")
        searchSharedViewModel.onCityChanged(city)
        // The button text follows the shared current city, whether it was set here or in the city
        // dialog.
        binding.searchCurrentCityTv.text = city.displayName(requireContext())
    }

    private fun handleLocationAutocomplete(
        resState: VMResourceState<List<AutocompletePrediction>>
    ) {
        // A missing result clears the list, so a failed or pending request shows no stale
        // suggestions.
        citiesAdapter.submitList(resState.result ?: mutableListOf())
    }

    private fun observeViewModel() {
        viewModel.tvCancelVisibilityLiveData.observe(viewLifecycleOwner) { visible ->
            binding.tvSearchCancel.isVisible = visible
        }
        viewModel.toolbarVisibilityLiveData.observe(viewLifecycleOwner) { visible ->
            binding.toolbar.isVisible = visible
        }
        viewModel.etSearchInputLiveData.observe(viewLifecycleOwner) { searchText ->
            if (binding.etSearchInput.text.toString() != searchText) {
                binding.etSearchInput.setText(searchText)
            }
        }
        viewModel.openSuggestionsEvent.observe(viewLifecycleOwner, ::openSuggestions)
        viewModel.openRecentSearchesEvent.observe(viewLifecycleOwner, ::openRecentSearches)
        viewModel.tvCurrentLocationVisibilityLiveData.observe(viewLifecycleOwner) { visible ->
            binding.tvSearchCurrentLocation.isVisible = visible
        }
        viewModel.etLocationVisibilityLiveData.observe(viewLifecycleOwner) { visible ->
            binding.etSearchLocationInput.isVisible = visible
        }
        // Picking a recent search fills the box and searches at once; the pick is saved again as a
        // recent search because skipRecentSave is left false.
        searchSharedViewModel.recentSearchSelectedLiveData.observe(viewLifecycleOwner) { searchText ->
            if (!searchText.isNullOrEmpty()) {
                binding.etSearchInput.setText(searchText)
                performSearch()
            }
        }
        searchSharedViewModel.tabTypeLiveData.observe(viewLifecycleOwner) { tabType ->
            binding.tlSearch.apply {
                val tab = getTabAt(tabTitles.indexOf(tabType))
                // Posted so the selection runs after the tab layout's pending work; selecting
                // fires onTabSelected, which publishes the tab again.
                post { tab?.select() }
            }
        }

        // keep the city button disabled until the cities are loaded
        if (citiesVM.isContentEmpty()) {
            enableCityButton(false)
        }
        citiesVM.currentCity.observe(viewLifecycleOwner, ::handleCitySelection)
        citiesVM.resState.observe(viewLifecycleOwner) {
            // Any state carrying a result enables the button; other states leave it as it is.
            if (it?.result != null) {
                // fetched, all set, enable
                enableCityButton(true)
            }
        }
        cityVM.resState.observe(viewLifecycleOwner, ::handleLocationAutocomplete)
        viewModel.btnAllCitiesVisibilityLiveData.observe(viewLifecycleOwner) { visible ->
            binding.searchCurrentCityTv.isVisible = visible
        }
        viewModel.btnMapViewVisibilityLiveData.observe(viewLifecycleOwner) { visible ->
            binding.ivSearchMapView.isVisible = visible
        }
        viewModel.etSearchInputVisibilityLiveData.observe(viewLifecycleOwner) { visible ->
            binding.etSearchInput.isVisible = visible
        }
        // true adds the map over the container, false removes the map and makes sure results are
        // shown.
        viewModel.openMapViewEvent.observe(viewLifecycleOwner) { shouldOpenMap ->
            if (shouldOpenMap) {
                openMapView()
            } else {
                openSearchResults()
            }
        }
        viewModel.ivMapViewDrawableResLiveData.observe(viewLifecycleOwner) { resId ->
            binding.ivSearchMapView.setImageResource(resId)
        }
        searchSharedViewModel.tagValueLiveData.observe(viewLifecycleOwner) { tag ->
            if (!tag?.name.isNullOrEmpty()) {
                binding.etSearchInput.setText("#${tag?.name}")
                performSearch(skipRecentSave = true)
            }
        }
        searchSharedViewModel.categoryValueLiveData.observe(viewLifecycleOwner) { category ->
            if (category != null) {
                // A category search runs with an empty query and is not saved to recent searches.
                binding.etSearchInput.setText(null)
                performSearch(skipRecentSave = true)
            }
        }
    }

    private fun onCitySelected(item: AutocompletePrediction) {
        // fetch selected item
        Timber.d("onCitySelected, $item")
        // Each selection creates a new LiveData and observes it, all tied to the view lifecycle.
        cityVM.fetch(item).observe(viewLifecycleOwner, ::handleCityFetch)
    }

    private fun openCityDialog() {
        Timber.d("openCityDialog")
        // Guards against opening a second dialog on a double tap.
        if (parentFragmentManager.findFragmentByTag(CITY_DIALOG_TAG)?.isAdded == true) return

        EventCitiesDialogFragment()
            .show(parentFragmentManager, CITY_DIALOG_TAG)
    }

    /**
     * Only the search key is consumed; other actions return false so the editor handles them
     * itself.
     */
    private fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch()
            return true
        }
        return false
    }

    /**
     * The shared model gets the query first, then it is saved with the current tab unless
     * skipRecentSave is set, the keyboard is hidden, this screen's model is told, and results are
     * shown.
     */
    private fun performSearch(skipRecentSave: Boolean = false) {
        searchSharedViewModel.onSearchClicked(binding.etSearchInput.text.toString())
        if (!skipRecentSave) {
            recentSearchesViewModel.saveRecentSearch(
                searchSharedViewModel.tabTypeLiveData.value,
                binding.etSearchInput.text.toString(),
            )
        }
        activity?.apply { hideKeyboard(binding.etSearchInput) }
        viewModel.onSearchClicked()
        openSearchResults()
    }

    private fun onCancelClick(view: View?) {
        activity?.apply { hideKeyboard(binding.etSearchInput) }
        viewModel.onCancelClicked()
    }

    /**
     * Recent searches come first so the container is not empty; setupUI runs before
     * observeViewModel because the observers use the views and the adapter it sets up.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        openRecentSearches(true)
        setupUI()
        observeViewModel()
        searchSharedViewModel.onTabChanged(args.tabType)
        viewModel.onTabSelected(args.tabType)
    }

    /**
     * The focus is reported to the view model here because this is called before the focus
     * listener is attached.
     */
    private fun showKeyboard() {
        binding.etSearchInput.requestFocus()
        inputManager.showSoftInput(binding.etSearchInput, 0)
        viewModel.onSearchFocusChanges(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate so the city list can load before the view is built; observeViewModel
        // keeps the button disabled until it arrives.
        citiesVM.fetch()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        binding = FrgSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onLocationResult(requestCode: Int, result: LocationHandlingFragment.Result) {
        Timber.d("onLocationResult, $result")
        // Only a successful location is published as the location parameter; failures are ignored.
        if (result is LocationHandlingFragment.Result.Success) {
            searchSharedViewModel.onLocationInputChanged(SearchLocationParam.Current(result.location))
        }
    }

    // The Places tab's map view hosts PlacesMapHostFragment here: its cards open the place.
    override fun navigateToPlace(place: Place) {
        // The place id and the place itself are both passed as arguments to the single-place
        // screen.
        findNavController().navigate(SearchFragmentDirections.actionSearchFragmentToSinglePlaceFragment(place.id, place))
    }

    // Nothing here shows the map's search area.
    override fun refreshUI() {}

    /**
     * Runs after a permission request; if location is now allowed it repeats the current-location
     * path, whatever requestCode is.
     */
    override fun onPermissionsAsked(requestCode: Int) {
        if (permissionChecker.checkLocationPermission()) {
            binding.etSearchLocationInput.text = null
            requestLocation(requestCode = 0, ask = true)
        }
    }

    /**
     * Tags are used to find existing child fragments and dialogs, so no duplicates are added.
     */
    companion object {
        private const val CITY_DIALOG_TAG = "CITY_DIALOG_TAG"
        private const val MAP_FRG_TAG = "MAP_FRG_TAG"
    }
}
