/*
 * Shows place categories in a two-column grid, with a locally built "important numbers" entry
 * appended last, and turns taps, the toolbar's nearby action, the search box and autocomplete
 * results into navigation. When the activity is created it asks for fine location, sets up the
 * list and listeners, and observes the view model's resource state. It fetches categories only if
 * the view model reports a need, then consumes any autocomplete result left in the shared result
 * carrier. Location results are stored in the view model's searchLocationParam, which every
 * place-search navigation passes along. The binding lives only between onCreateView and
 * onDestroyView, so every access goes through a null-safe call.
 */
package com.alrotec.presenter.places.categories

import timber.log.Timber
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.alrotec.R
import com.alrotec.databinding.FrgCategoriesBinding
import com.alrotec.domain.places.categories.model.Category
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.general.FragmentResultCarrier
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.places.categories.adapter.CategoriesAdapter
import com.alrotec.presenter.places.general.LocationHandlingFragment
import com.alrotec.presenter.places.general.OuterPlaceSearchInput
import com.alrotec.presenter.places.general.PlaceAutocompleteResult
import com.alrotec.presenter.places.general.SearchLocationParam
import com.alrotec.presenter.search.adapter.TabType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoriesFragment : LocationHandlingFragment() {

    private val categoriesVM: CategoriesViewModel by viewModel()
    /**
     * Shared with other fragments of the host activity; autocomplete results arrive in its
     * resultsMap, keyed by destination id.
     */
    private val resultCarrier: FragmentResultCarrier by sharedViewModel()
    private val resizer: ImageResizer by inject()

    /**
     * Set to null in onDestroyView so the destroyed view hierarchy is not kept; afterwards every
     * binding?. call does nothing.
     */
    private var binding: FrgCategoriesBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FrgCategoriesBinding.inflate(layoutInflater, container, false)

        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")

        // With INITIAL_REQUEST a successful location is only stored and nothing is navigated.
        askPermission(INITIAL_REQUEST, ACCESS_FINE_LOCATION)

        setupList()
        setupViewListeners()

        categoriesVM.resState.observe(viewLifecycleOwner, Observer {
            it?.let { handleCategoriesState(it) }
        })

        // The observer is already attached, so the states this fetch emits reach
        // handleCategoriesState.
        if (categoriesVM.needsFetch()) {
            categoriesVM.fetchCategories()
        }

        binding?.categoriesSearchView?.setOnClickListener {
            onSearchClick(it)
        }

        (resultCarrier.resultsMap[R.id.place_autocomplete] as? PlaceAutocompleteResult)
            ?.let { handleAutocompleteResult(it) }
        // Removed after reading, so a recreated view does not handle the same result again.
        resultCarrier.resultsMap.remove(R.id.place_autocomplete)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        GlideApp.with(this).clear()
        binding = null
    }

    override fun onLocationResult(requestCode: Int, result: Result) {
        Timber.d("onLocationResult, $result")
        when (result) {
            is Result.Success -> {
                // Later searches read this value, and onNearbyClick checks it to skip asking for
                // permission.
                categoriesVM.searchLocationParam = SearchLocationParam.Current(result.location)

                // Only the nearby flow navigates once a location arrives.
                if (requestCode == NEARBY_REQUEST) {
                    openPlaceSearch()
                    analytics.trackEvent("near_by")
                }
            }
            Result.Cancel -> {}
        }
    }

    override fun onPermissionsAsked(requestCode: Int) {
        if (permissionChecker.checkLocationPermission()) {
            // Without permission nothing is requested, so a later nearby tap asks again.
            requestLocation(requestCode, requestCode == NEARBY_REQUEST)
        }
    }

    private fun setupViewListeners() {
        binding?.toolbar?.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_item_nearby) {
                onNearbyClick()
            }
            // Returning true marks every menu click as consumed, including items other than
            // nearby.
            true
        }
        binding?.viewGeneralError?.setRetryListener {
            categoriesVM.fetchCategories()
        }
        binding?.viewConnectionError?.setRetryListener {
            categoriesVM.fetchCategories()
        }
    }

    private fun setupLayoutManager() {
        Timber.d("setupLayoutManager")

        // Two spans per row, and item 0 takes both: with 5 items the rows are [0], [1, 2], [3, 4].
        val layoutManager = GridLayoutManager(context, 2)
        binding?.categoriesRecyclerView?.layoutManager = layoutManager
        // The first item spans the full row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) 2 else 1
            }
        }
    }

    private fun setupList() {
        Timber.d("setupList")
        setupLayoutManager()

        binding?.categoriesRecyclerView?.let { rv ->
            val width = resizer.screenWidth - rv.paddingStart - rv.paddingEnd
            rv.adapter = CategoriesAdapter(GlideApp.with(this), resizer, width, ::onCategoryClick)
        }
    }

    private fun updateListView(data: List<Category>) {
        Timber.d("updateListView")

        binding?.categoriesRecyclerView?.let { rv ->
            (rv.adapter as CategoriesAdapter).apply {
                // The whole list is replaced and redrawn, and the important-numbers entry is
                // appended on each update, so it is always the last item.
                list = addImportantNumbersCategory(data)
                notifyDataSetChanged()
            }
        }
    }

    private fun addImportantNumbersCategory(categoriesState: List<Category>): List<Category> {
        val title = getString(R.string.important_numbers_title_label)
        // Built fresh from a string resource on each call; onCategoryClick recognises it only by
        // IMPORTANT_NUMBERS_CATEGORY_ID.
        val importantNumbersCategory =
            Category(
                IMPORTANT_NUMBERS_CATEGORY_ID,
                title,
                title,
                null,
                0,
                emptyList()
            )
        return categoriesState.plus(importantNumbersCategory)
    }

    private fun handleCategoriesState(state: VMResourceState<List<Category>>) {
        Timber.d("handleCategoriesState, $state")

        binding?.apply {
            // Each flag toggles its own view independently, so more than one indicator can be
            // visible at once.
            progress.isVisible = state.isLoading
            viewConnectionError.isVisible = state.connectionError
            viewGeneralError.isVisible = state.unknownError
        }

        // A null result leaves the list as it was; a result is shown even while loading is
        // flagged.
        state.result?.let { updateListView(it) }
    }

    private fun handleAutocompleteResult(result: PlaceAutocompleteResult) {
        Timber.d("handleAutocompleteResult, $result")
        trackSearchAnalytics(result)

        // Only CategorySelected and SearchApplied reach the openPlaceSearch call at the end; tag
        // and place selections navigate and return early, and any other type is ignored.
        var categoryId: Long? = null
        var searchText: String? = null

        when (result) {
            is PlaceAutocompleteResult.CategorySelected -> categoryId = result.id
            is PlaceAutocompleteResult.TagSelected -> {
                openPlaceSearch(tag = result.tag)
                return
            }
            is PlaceAutocompleteResult.SearchApplied -> {
                // The chosen location replaces the stored one, so later searches from this screen
                // use it too.
                categoriesVM.searchLocationParam = result.location
                // Passed positionally as the location argument of openPlaceSearch.
                searchText = result.text
            }
            is PlaceAutocompleteResult.PlaceSelected -> {
                openPlaceDetails(result.place)
                return
            }
            else -> return
        }
        openPlaceSearch(categoryId, searchText)
    }

    private fun trackSearchAnalytics(result: PlaceAutocompleteResult) {
        val event = when (result) {
            is PlaceAutocompleteResult.CategorySelected -> "quick_search_category"
            is PlaceAutocompleteResult.TagSelected -> "quick_search_tag"
            is PlaceAutocompleteResult.PlaceSelected -> "quick_search_item"
            is PlaceAutocompleteResult.SearchApplied -> "open_search_results"
            else -> null
        }
        // Result types without a mapped event send nothing.
        if (event != null) {
            analytics.trackEvent(
                "search",
                "place",
                event
            )
        }
    }

    private fun onCategoryClick(category: Category) {
        when (category.id) {
            IMPORTANT_NUMBERS_CATEGORY_ID -> openImportantNumbers()
            else -> {
                openPlaceSearch(category.id)
                // The English name is cut to at most 100 characters before it is sent.
                analytics.trackEvent("place_category", category.nameEn.take(100))
            }
        }
    }

    private fun onSearchClick(v: View) {
        val direction =
            CategoriesFragmentDirections.actionPlacesFragmentToSearchFragment(TabType.PLACES)
        findNavController().navigateSafe(direction)
    }

    private fun onNearbyClick() {
        // With a current location already known the search opens at once; otherwise the permission
        // is asked again under NEARBY_REQUEST, and onLocationResult opens the search when the
        // location arrives.
        if (categoriesVM.searchLocationParam is SearchLocationParam.Current) {
            openPlaceSearch()
            analytics.trackEvent("near_by")
        } else {
            askPermission(
                requestCode = NEARBY_REQUEST,
                permission = ACCESS_FINE_LOCATION,
                evenIfAlreadyAsked = true
            )
        }
    }

    private fun openPlaceSearch(
        categoryId: Long? = null,
        location: String? = null,
        tag: Pair<Long, String>? = null
    ) {
        // Arguments are ordered location param, category, tag, then text, which differs from this
        // method's own parameter order.
        val outerSearchInput = OuterPlaceSearchInput(
            categoriesVM.searchLocationParam, categoryId, tag, location
        )
        val direction =
            CategoriesFragmentDirections.actionToSearchPlaceFragment(outerSearchInput)
        findNavController().navigateSafe(direction)
    }

    private fun openPlaceDetails(place: Place) {
        val direction =
            CategoriesFragmentDirections.actionToSinglePlace(
                placeId = place.id,
                place = place
            )
        findNavController().navigateSafe(direction)
    }

    private fun openImportantNumbers() {
        val direction = CategoriesFragmentDirections.actionToImportantNumbersFragment()
        findNavController().navigateSafe(direction)
    }

    companion object {
        /**
         * Request codes tell the startup flow apart from the nearby flow in onPermissionsAsked and
         * onLocationResult.
         */
        private const val INITIAL_REQUEST = 0
        private const val NEARBY_REQUEST = 1
        private const val IMPORTANT_NUMBERS_CATEGORY_ID = -1L
    }
}
