/*
 * Koin definition that builds a PlacesMapViewModel from the fixed place search interactor, the
 * location LiveData, the permission checker and the connection helper.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.places.places.interactor.SearchPlaceFixedInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.location.LocationLiveData
import com.alrotec.presenter.general.permissions.PermissionChecker
import com.alrotec.presenter.places.search.map.PlacesMapViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class PlacesMapViewModelDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> PlacesMapViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): PlacesMapViewModel {
        // The last three lookups are the same types the places list definition requests; the first
        // is the only one specific to the map, and a missing binding for any of them makes Koin
        // throw.
        return PlacesMapViewModel(
            scope.get(
                SearchPlaceFixedInteractor::class, null, null
            ),
            scope.get(
                LocationLiveData::class, null, null
            ),
            scope.get(
                PermissionChecker::class, null, null
            ),
            scope.get(
                ConnectionHelper::class, null, null
            )
        )
    }
}
