/*
 * Shows places both as markers on a child map fragment and as a horizontally snapping card list,
 * and keeps the selected position in sync between the two. Places reach placesVM either through
 * setPlaces, which is deferred until onActivityCreated, or through fetches started whenever the
 * shared search view model of the parent emits new search parameters. Results from
 * placesVM.resState are drawn by showPlaces. When the map selects a place, a flag is set before
 * the list scrolls, so the snap that follows is not sent back to the map. The update button
 * searches again using the area the map currently shows.
 */
package com.alrotec.presenter.places.search.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import com.alrotec.R
import com.alrotec.databinding.FrgPlaceMapBinding
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.attachSnapHelperWithListener
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.extension.notifySnapHelperAboutScroll
import com.alrotec.presenter.general.extension.showConnectionError
import com.alrotec.presenter.general.extension.showUnknownError
import com.alrotec.presenter.general.formatter.DistanceFormatter
import com.alrotec.presenter.general.itemdecoration.LinearSpacingItemDecoration
import com.alrotec.presenter.general.list.OnSnapPositionChangeListener
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.places.search.PlacesRepresentationHost
import com.alrotec.presenter.places.search.SearchPlacesHostViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class PlacesMapHostFragment : WafyFragment() {

    private val placesVM: PlacesMapViewModel by viewModel()
    private val searchVM: SearchPlacesHostViewModel by sharedViewModel(from = { requireParentFragment() })
    private val distanceFormatter: DistanceFormatter by inject()
    private val resizer: ImageResizer by inject()
    private var binding: FrgPlaceMapBinding? = null
    /**
     * Looked up again on every access; the cast throws if no child fragment with this id exists.
     */
    private val mapFrg get() = childFragmentManager.findFragmentById(R.id.places_search_map_fragment) as PlacesMapFragment
    private var doOnActivityCreated: (() -> Unit)? = null
    private val onSnapListener = object : OnSnapPositionChangeListener {
        // False while the list scrolls because of a selection made on the map itself
        var notifyMapAboutNextEvent = true

        override fun onSnapPositionChange(position: Int) {
            // Stores the snapped position in the view model, so showPlaces can restore it later.
            placesVM.selectedPos = position
            if (notifyMapAboutNextEvent) {
                mapFrg.selectPlace(position, true)
            } else {
                // Resets the flag so the next user swipe moves the map selection again.
                notifyMapAboutNextEvent = true
            }
        }
    }

    // Defers the action until onActivityCreated runs
    private fun executeOnActivityCreated(action: () -> Unit) {
        // Only one pending action is kept, so a second call made before onActivityCreated replaces
        // the first.
        doOnActivityCreated = {
            action()
        }
    }

    private fun executePending() {
        doOnActivityCreated?.invoke()
        // Cleared after running, so the action runs at most once.
        doOnActivityCreated = null
    }

    private fun hostFrg(): PlacesRepresentationHost {
        // Throws if the parent fragment does not implement the host interface.
        return requireParentFragment() as? PlacesRepresentationHost
            ?: throw RuntimeException("parent fragment should implement PlacesRepresentationHost")
    }

    private fun initClicks() {
        binding?.updateButton?.setOnClickListener { onUpdateClicked() }
    }

    private fun initList() {
        binding?.placesListRv?.apply {
            adapter = MapPlacePagerAdapter(
                GlideApp.with(this@PlacesMapHostFragment),
                distanceFormatter,
                resizer,
                ::onItemClick
            )
        }
        binding?.placesListRv?.attachSnapHelperWithListener(
            PagerSnapHelper(),
            onSnapListener
        )
        binding?.placesListRv?.addItemDecoration(
            LinearSpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.base_horizontal_margin),
                LinearSpacingItemDecoration.Orientation.HORIZONTAL
            )
        )
    }

    private fun onItemClick(place: Place) {
        hostFrg().navigateToPlace(place)
        analytics.trackEvent("place_open", "place_map_bottom_list")
    }

    private fun selectPlaceAtPosition(position: Int) {
        binding?.placesListRv?.notifySnapHelperAboutScroll(position)
        binding?.placesListRv?.scrollToPosition(position)
        // Both the list and the map jump to the position without animation, while a user swipe
        // passes true to the map instead.
        mapFrg.selectPlace(position, false)
    }

    private fun showPlaces(places: List<Place>) {
        mapFrg.showPlaces(places, placesVM.currentStateIsInitialList)
        binding?.apply {
            (placesListRv.adapter as MapPlacePagerAdapter).submitList(places) {
                if (places.isNotEmpty()) {
                    placesListRv.post {
                        // The view may already be destroyed when the posted action runs.
                        if (view != null) {
                            selectPlaceAtPosition(placesVM.selectedPos)
                        }
                    }
                }
            }
        }
    }

    fun setPlaces(places: List<Place>) {
        // An empty list is ignored, so placesVM keeps its current data.
        if (places.isNotEmpty()) {
            executeOnActivityCreated {
                placesVM.setList(places)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs the deferred setList before the observers below are attached.
        executePending()
        initClicks()
        initList()
        placesVM.resState.observe(viewLifecycleOwner) { handleNewState(it) }
        // Every new set of search parameters triggers a fetch.
        searchVM.searchParams.observe(viewLifecycleOwner) { placesVM.fetchPlaces(it) }
    }

    private fun handleNewState(state: VMResourceState<List<Place>>) {
        when {
            // Errors take precedence over any result, and a state with neither an error nor a
            // result changes nothing.
            state.connectionError -> showConnectionError()
            state.unknownError -> showUnknownError()
            else -> state.result?.let { showPlaces(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        Timber.d("onCreateView")
        binding = FrgPlaceMapBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        GlideApp.with(this).clear()
        // Every access to binding uses a safe call, so callbacks that arrive after this point do
        // nothing.
        binding = null
    }

    fun onPlaceSelectedFromMap(position: Int) {
        // Set before scrolling, so the snap callback caused by this scroll skips the map.
        onSnapListener.notifyMapAboutNextEvent = false
        binding?.placesListRv?.smoothScrollToPosition(position)
    }

    fun showUpdateButton() {
        binding?.updateButton?.isVisible = true
    }

    fun hideUpdateButton() {
        binding?.updateButton?.isVisible = false
    }

    private fun onUpdateClicked() {
        // The button is hidden even when the early return below skips the update.
        hideUpdateButton()
        if (!searchVM.isInitialised) {
            return
        }
        searchVM.setLocationValue(mapFrg.getMapAreaLocation())
        (requireParentFragment() as? PlacesRepresentationHost)?.apply { hostFrg().refreshUI() }
        placesVM.fetchPlaces(searchVM.getCurrentState())
    }
}
