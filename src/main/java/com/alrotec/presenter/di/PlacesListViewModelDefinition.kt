/*
 * Koin definition that assembles a PlacesListViewModel from place search, home places, the
 * location LiveData, the permission checker and the connection helper, all fetched from the
 * calling scope.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.places.places.interactor.GetHomePlacesInteractor
import com.alrotec.domain.places.places.interactor.SearchPlacesInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.location.LocationLiveData
import com.alrotec.presenter.general.permissions.PermissionChecker
import com.alrotec.presenter.places.search.list.PlacesListViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class PlacesListViewModelDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> PlacesListViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): PlacesListViewModel {
        // Arguments are positional, so the five classes follow the constructor's order;
        // LocationLiveData and PermissionChecker are also requested by the map view model
        // definition, so both view models get whatever those bindings supply.
        return PlacesListViewModel(
            scope.get(
                SearchPlacesInteractor::class, null, null
            ),
            scope.get(
                GetHomePlacesInteractor::class, null, null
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
