/*
 * Builds a CityAutocompleteViewModel by resolving a GooglePlacesManager and a ConnectionHelper by
 * type from the Koin scope passed to invoke. The class is a function of scope and parameters, so
 * an instance can stand wherever Koin expects a definition lambda.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.googleplaces.GooglePlacesManager
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.places.autocomplete.CityAutocompleteViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class CityAutocompleteViewModelFactory(
    private val module: Module
) : (Scope, DefinitionParameters) -> CityAutocompleteViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): CityAutocompleteViewModel {
        // The manager is passed to the constructor parameter named manager, not
        // googlePlacesManager.
        val googlePlacesManager: GooglePlacesManager = scope.get<GooglePlacesManager>()
        val connectionHelper: ConnectionHelper = scope.get<ConnectionHelper>()
        return CityAutocompleteViewModel(
            manager = googlePlacesManager,
            connectionHelper = connectionHelper
        )
    }
}
