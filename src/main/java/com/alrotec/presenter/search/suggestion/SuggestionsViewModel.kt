/*
 * Supplies search suggestions for one tab at a time by sending the query to that tab's interactor
 * and publishing the returned list as this view model's state. Each call to fetchSuggestions takes
 * a new request number, and only callbacks carrying the newest number may change the state. The
 * device location is cached from a location live data observer, which is registered at
 * construction only when location permission is granted. Place suggestions are requested only once
 * a location has arrived. onCleared removes the observer and unsubscribes every interactor.
 */
package com.alrotec.presenter.search.suggestion

import androidx.lifecycle.Observer
import com.alrotec.domain.article.interactor.ArticlesSuggestionsInteractor
import com.alrotec.domain.curatedlist.interactor.CuratedListSuggestionsInteractor
import com.alrotec.domain.event.interactor.EventSuggestionsInteractor
import com.alrotec.domain.event.model.EventAutocompleteParams
import com.alrotec.domain.event.model.suggestion.BaseSuggestion
import com.alrotec.domain.experience.interactor.ExperienceSuggestionsInteractor
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.places.places.interactor.PlaceSuggestionsInteractor
import com.alrotec.domain.places.places.model.AutocompletePlacesRequest
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.location.LocationData
import com.alrotec.presenter.general.location.LocationLiveData
import com.alrotec.presenter.general.permissions.PermissionChecker
import com.alrotec.presenter.search.adapter.TabType

/**
 * connectionHelper is only handed to the superclass, and permissionChecker is only read once in
 * init.
 */
class SuggestionsViewModel(
    private val eventSuggestionsInteractor: EventSuggestionsInteractor,
    private val experienceSuggestionsInteractor: ExperienceSuggestionsInteractor,
    private val curatedListSuggestionsInteractor: CuratedListSuggestionsInteractor,
    private val placeSuggestionsInteractor: PlaceSuggestionsInteractor,
    private val articlesSuggestionsInteractor: ArticlesSuggestionsInteractor,
    private val locationLD: LocationLiveData,
    connectionHelper: ConnectionHelper,
    permissionChecker: PermissionChecker
) : ResourceViewModel<List<BaseSuggestion>>(connectionHelper) {

    /**
     * Stays null until the observer first fires, and is set back to null whenever the observed
     * data or its location is null.
     */
    private var deviceLocation: Location? = null

    /**
     * Example: call A takes id 1 and call B takes id 2; if A finishes after B, 1 != 2, so A's list
     * or error is dropped.
     */
    private var latestRequestId = 0

    /**
     * Only ever assigns the cached location; it never triggers a new fetch.
     */
    private val locObserver = Observer<LocationData> { data ->
        deviceLocation = data?.location
    }

    init {
        // Without permission no observer is added, so deviceLocation stays null and a PLACES
        // search leaves the list empty.
        if (permissionChecker.checkLocationPermission()) {
            locationLD.observeForever(locObserver)
        }
    }

    /**
     * Fetches suggestions for [query] from the interactor matching [type]
     * and posts the result or a possible error to the state.
     */
    fun fetchSuggestions(query: String?, type: TabType?) {
        // The number is taken before any branch runs, so older pending responses are discarded
        // even when this call starts no request, as with a null type or a missing location.
        val requestId = ++latestRequestId
        // Clears the previous query's or tab's suggestions at once, so nothing stale is shown
        // while the new request is in flight.
        setState(currentState.setResult(mutableListOf()))
        when (type) {
            null -> {
                setState(currentState.setResult(mutableListOf()))
            }
            TabType.EVENTS -> {
                // A null query is sent as an empty string, and the same params shape is reused by
                // every non-place tab.
                eventSuggestionsInteractor.execute(EventAutocompleteParams(query.orEmpty(), true)) {
                    // Only the latest request may update the state, so a slower earlier
                    // request cannot replace results from a later one.
                    onComplete { list ->
                        if (requestId == latestRequestId) setState(currentState.setResult(list))
                    }
                    onError { if (requestId == latestRequestId) handleStateError(it) }
                }
            }
            TabType.EXPERIENCES -> {
                experienceSuggestionsInteractor.execute(EventAutocompleteParams(query.orEmpty(), true)) {
                    onComplete { list ->
                        if (requestId == latestRequestId) setState(currentState.setResult(list))
                    }
                    onError { if (requestId == latestRequestId) handleStateError(it) }
                }
            }
            TabType.CURATED_LISTS -> {
                curatedListSuggestionsInteractor.execute(EventAutocompleteParams(query.orEmpty(), true)) {
                    onComplete { list ->
                        if (requestId == latestRequestId) setState(currentState.setResult(list))
                    }
                    onError { if (requestId == latestRequestId) handleStateError(it) }
                }
            }
            TabType.PLACES -> {
                // With no location received yet, no request is made and the state keeps the empty
                // list set above.
                deviceLocation?.let { location ->
                    val request = AutocompletePlacesRequest(location, null, query.orEmpty(), true)
                    placeSuggestionsInteractor.execute(request) {
                        onComplete { list ->
                            if (requestId == latestRequestId) setState(currentState.setResult(list))
                        }
                        onError { if (requestId == latestRequestId) handleStateError(it) }
                    }
                }
            }
            TabType.ARTICLES -> {
                articlesSuggestionsInteractor.execute(EventAutocompleteParams(query.orEmpty(), true)) {
                    onComplete { list ->
                        if (requestId == latestRequestId) setState(currentState.setResult(list))
                    }
                    onError { if (requestId == latestRequestId) handleStateError(it) }
                }
            }
            else -> {}
        }
    }

    override fun onCleared() {
        super.onCleared()
        // observeForever has no lifecycle owner, so the observer must be removed here explicitly
        // or it keeps receiving updates after the view model is gone.
        locationLD.removeObserver(locObserver)
        eventSuggestionsInteractor.unsubscribe()
        experienceSuggestionsInteractor.unsubscribe()
        curatedListSuggestionsInteractor.unsubscribe()
        placeSuggestionsInteractor.unsubscribe()
        articlesSuggestionsInteractor.unsubscribe()
    }
}
