/*
 * Holds the loaded event cities and the currently chosen city. fetch resets the choice to All,
 * then runs the interactor, whose result or error goes into the inherited state. retry repeats
 * fetch, and clearing the view model unsubscribes the interactor.
 */
package com.alrotec.presenter.event.home.cities

import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.event.interactor.GetEventCitiesInteractor
import com.alrotec.domain.event.model.EventCity
import com.alrotec.presenter.general.AutoRetryableViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper

class EventCitiesViewModel(
    connectionHelper: ConnectionHelper,
    private val getEventCitiesInteractor: GetEventCitiesInteractor,
) : AutoRetryableViewModel<List<EventCity>>(connectionHelper) {
    private val _currentCity = MutableLiveData<EventCity>()
    val currentCity: MutableLiveData<EventCity>
        get() = _currentCity

    init {
        // default to the aggregated "All" city
        _currentCity.value = EventCity.All
    }

    fun isContentEmpty(): Boolean = isStateNull()

    fun fetch() {
        // Returns early while isLoading reports a load in progress, so no second request is
        // started.
        if (isLoading()) return

        setCurrentCity(EventCity.All) // reset to the "All" city before loading
        // A successful list is wrapped in a new VMResourceState, and any error is passed to
        // handleStateError.
        getEventCitiesInteractor.execute(Unit) { onComplete { setState(VMResourceState(it)) }; onError { handleStateError(it) } }
    }

    override fun retry() = fetch()
    override fun onCleared() {
        super.onCleared()
        getEventCitiesInteractor.unsubscribe()
    }

    /**
     * The value starts as All, so this throws only if the exposed MutableLiveData has been set to
     * null.
     */
    fun requireCurrentCity(): EventCity = _currentCity.value ?: throw RuntimeException("no city selected")
    fun setCurrentCity(city: EventCity) {
        _currentCity.value = city
    }
}
