/*
 * Builds a PlaceAutocompleteViewModel from a PlaceAutocompleteInteractor and a ConnectionHelper,
 * both resolved by type from the Koin scope passed to invoke.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.places.places.interactor.PlaceAutocompleteInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.places.autocomplete.PlaceAutocompleteViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class PlaceAutocompleteViewModelFactory(
    private val module: Module
) : (Scope, DefinitionParameters) -> PlaceAutocompleteViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): PlaceAutocompleteViewModel {
        val placeAutocompleteInteractor: PlaceAutocompleteInteractor = scope.get<PlaceAutocompleteInteractor>()
        val connectionHelper: ConnectionHelper = scope.get<ConnectionHelper>()
        // The interactor goes to the parameter named interactor. The city variant in
        // CityAutocompleteViewModelFactory instead takes a GooglePlacesManager as manager.
        return PlaceAutocompleteViewModel(
            interactor = placeAutocompleteInteractor,
            connectionHelper = connectionHelper
        )
    }
}
