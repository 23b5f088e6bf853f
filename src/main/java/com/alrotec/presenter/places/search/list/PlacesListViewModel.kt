/*
 * Backs the places list with two paged sources, a filtered search and a home-places request, both
 * passed to the inherited submitListing. If location permission is granted at construction, the
 * device location is tracked by an observer that lives until onCleared. That location is attached
 * to each new request. Search fetches are de-duplicated against the last parameters, so repeated
 * emissions of the same search do not restart the listing.
 */
package com.alrotec.presenter.places.search.list

import timber.log.Timber
import androidx.lifecycle.Observer
import com.alrotec.domain.event.model.EventCity
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.places.places.interactor.GetHomePlacesInteractor
import com.alrotec.domain.places.places.interactor.SearchPlacesInteractor
import com.alrotec.domain.places.places.model.HomePlacesRequest
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.places.places.model.SearchPlacesParams
import com.alrotec.domain.places.places.model.SearchPlacesRequest
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.listing.ListingViewModel
import com.alrotec.presenter.general.location.LocationData
import com.alrotec.presenter.general.location.LocationLiveData
import com.alrotec.presenter.general.permissions.PermissionChecker
import com.alrotec.presenter.places.general.bottomLocation
import com.alrotec.presenter.places.general.topLocation
import com.alrotec.presenter.places.search.InnerSearchPlacesInput

class PlacesListViewModel(
    private val interactor: SearchPlacesInteractor,
    private val homePlacesInteractor: GetHomePlacesInteractor,
    private val locationLD: LocationLiveData,
    permissionChecker: PermissionChecker,
    connectionHelper: ConnectionHelper,
) : ListingViewModel<Place>(connectionHelper) {
    /**
     * Last params passed to submitListing by fetchData; fetchHomePlaces neither reads nor resets
     * it.
     */
    private var lastParams: SearchPlacesParams? = null
    /**
     * Null emissions are ignored, so the last known location stays in place.
     */
    private val locObserver = Observer<LocationData?> { locationData -> locationData?.let { deviceLocation = it.location } }
    /**
     * Stays null if permission was missing at construction or no fix has arrived; it is read only
     * when a request is built, so later location changes do not affect a listing already
     * submitted.
     */
    var deviceLocation: Location? = null

    init {
        // observeForever needs no lifecycle owner, so the observer must be removed by hand in
        // onCleared. Permission is checked only once, here; granting it later does not start
        // tracking.
        if (permissionChecker.checkLocationPermission()) locationLD.observeForever(locObserver)
    }

    fun fetchData(input: InnerSearchPlacesInput) {
        val outer = input.outer
        val subcatIds = input.subcategoriesIds
        val params = SearchPlacesParams(
            outer.location.location,
            outer.location.topLocation,
            outer.location.bottomLocation,
            outer.categoryId,
            outer.tag?.first,
            subcatIds, outer.text
        )
        // Skips the query when params equal the last submitted ones, for example when the same
        // search is re-delivered after the view is recreated.
        if (lastParams == params) return
        Timber.d("fetchData $params")
        submitListing(interactor.execute(SearchPlacesRequest(params, deviceLocation)))
        // Recorded only after submitListing returns, so if building or submitting the request
        // throws, the same params are tried again on the next call.
        lastParams = params
    }

    fun fetchHomePlaces(city: EventCity?) {
        // City coordinates are optional; a null city sends null longitude and latitude alongside
        // whatever device location is known.
        val params = HomePlacesRequest(deviceLocation, longitude = city?.longitude, latitude = city?.latitude)
        submitListing(homePlacesInteractor.execute(params))
    }

    override fun onCleared() {
        // Removal is needed because observeForever holds this view model; LiveData ignores removal
        // of an observer that was never added, which covers the case where permission was missing.
        locationLD.removeObserver(locObserver)
    }
}
