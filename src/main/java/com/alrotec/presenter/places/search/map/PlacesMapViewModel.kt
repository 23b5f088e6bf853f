/*
 * Runs place searches for the map screen and holds the resulting list as this view model's state.
 * fetchPlaces builds SearchPlacesParams from the search input and sends them to the interactor
 * along with the last device location seen, if any. The device location is observed only when
 * location permission is granted at construction, and onCleared removes that observer. lastParams
 * records the last search that succeeded, so an identical search is not sent again. setList
 * replaces the state with a given list without a request.
 */
package com.alrotec.presenter.places.search.map

import timber.log.Timber
import androidx.lifecycle.Observer
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.places.places.interactor.SearchPlaceFixedInteractor
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.places.places.model.SearchPlacesParams
import com.alrotec.domain.places.places.model.SearchPlacesRequest
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.location.LocationData
import com.alrotec.presenter.general.location.LocationLiveData
import com.alrotec.presenter.general.permissions.PermissionChecker
import com.alrotec.presenter.places.general.bottomLocation
import com.alrotec.presenter.places.general.topLocation
import com.alrotec.presenter.places.search.InnerSearchPlacesInput

class PlacesMapViewModel(
    private val interactor: SearchPlaceFixedInteractor,
    private val locationLD: LocationLiveData,
    permissionChecker: PermissionChecker,
    connectionHelper: ConnectionHelper
) : ResourceViewModel<List<Place>>(connectionHelper) {

    companion object {
        /**
         * Caps the list size: it is sent as the request size, and setList keeps only the first 20
         * items of a longer list.
         */
        private const val SIZE = 20
    }

    private val locObserver = Observer<LocationData> {
        // Stays null until the first emission, and always null without permission, so searches
        // then go out with no device location.
        deviceLocation = it?.location
    }
    private var deviceLocation: Location? = null
    var currentStateIsInitialList = false
    var selectedPos = -1
    private var lastParams: SearchPlacesParams? = null

    init {
        if (permissionChecker.checkLocationPermission())
            locationLD.observeForever(locObserver)
    }

    fun fetchPlaces(input: InnerSearchPlacesInput) {
        val location = input.outer.location
        val tagParam = input.outer.tag
        val params = SearchPlacesParams(
            location.location,
            location.topLocation,
            location.bottomLocation,
            input.outer.categoryId,
            tagParam?.first,
            input.subcategoriesIds,
            input.outer.text
        )
        // Skip the request when the search parameters haven't changed
        if (lastParams == params) return
        Timber.d("fetchData $params")

        // The request pairs SIZE with the params and the current deviceLocation, read at call
        // time.
        interactor.execute(SIZE to SearchPlacesRequest(params, deviceLocation)) {
            onComplete {
                // Read before setState, so it reflects whether any state existed before this
                // result arrived.
                currentStateIsInitialList = isStateNull()
                selectedPos = 0
                setState(currentState.setResult(it))
                // Set only on success: after an error, or while a request is in flight, the same
                // params can still trigger a request.
                lastParams = params
            }
            onError { handleStateError(it) }
        }
    }

    override fun onCleared() {
        locationLD.removeObserver(locObserver)
        // Ends the interactor's work, so no callback sets state after the view model is cleared.
        interactor.unsubscribe()
    }

    fun setList(list: List<Place>) {
        currentStateIsInitialList = true
        selectedPos = 0
        // Marks the state as an initial list and selects the first item, as a fresh search result
        // does.
        setState(VMResourceState(list.take(SIZE)))
    }
}
