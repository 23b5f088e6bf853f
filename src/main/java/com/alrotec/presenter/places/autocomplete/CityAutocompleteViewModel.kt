/*
 * Drives city search through GooglePlacesManager. autocomplete stores predictions in the inherited
 * resource state and routes failures to handleStateError. fetch resolves one chosen prediction
 * into a GoogleCity with coordinates, and each fetch reports through its own LiveData. Pending
 * manager work is cancelled when the view model is cleared.
 */
package com.alrotec.presenter.places.autocomplete

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.googleplaces.GooglePlacesManager
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent
import com.alrotec.presenter.places.general.SearchLocationParam.GoogleCity

class CityAutocompleteViewModel(
    private val manager: GooglePlacesManager,
    connectionHelper: ConnectionHelper
) : ResourceViewModel<List<AutocompletePrediction>>(connectionHelper) {
    override fun onCleared() {
        super.onCleared()
        manager.cancel()
    }

    fun resetState() = setState(VMResourceState())

    /**
     * Returns null while the current result is null or empty.
     */
    fun getFirstPlaceFromList(): AutocompletePrediction? {
        val result = currentState.result
        if (result.isNullOrEmpty()) return null
        return result.first()
    }

    fun autocomplete(text: String) {
        manager.autocomplete(text, { setState(currentState.setResult(it)) }, ::handleStateError)
    }

    /**
     * A new LiveData is created for each call, so separate fetches never share results. The
     * coordinates come from the fetched place, the city name from the prediction's primary text,
     * and the country field from its full text.
     */
    fun fetch(model: AutocompletePrediction): LiveData<VMResourceState<GoogleCity>> {
        val result = MutableLiveData<VMResourceState<GoogleCity>>()
        manager.fetchById(
            model.placeId,
            {
                val location = Location(it.latitude, it.longitude)
                val cityName = model.getPrimaryText(null).toString()
                val countryName = model.getFullText(null).toString()
                val googleCity = GoogleCity(location, cityName, countryName)
                result.value = VMResourceState(result = googleCity)
            },
            { handleFetchError(result, it) }
        )
        return result.toSingleNonNullValueEvent()
    }

    private fun handleFetchError(result: MutableLiveData<VMResourceState<GoogleCity>>, e: Exception) {
        Timber.e(e)
        // Connection problems set connectionError. Every other failure sets unknownError.
        result.value = if (connectionHelper.isConnectionProblem(e)) {
            VMResourceState(connectionError = true)
        } else {
            VMResourceState(unknownError = true)
        }
    }
}
