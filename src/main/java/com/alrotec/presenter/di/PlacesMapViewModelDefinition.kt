package com.alrotec.presenter.di

import com.alrotec.domain.places.places.interactor.SearchPlaceFixedInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.location.LocationLiveData
import com.alrotec.presenter.general.permissions.PermissionChecker
import com.alrotec.presenter.places.search.map.PlacesMapViewModel
import modules.Module
import parameters.FunctionObserver
import parameters.LazyModeSync
import requests.InjectParameters

/**
 * Factory for PlacesMapViewModel, resolving its four dependencies from the held module's registry.
 */
internal class PlacesMapViewModelDefinition(private val module: Module) :
    (FunctionObserver) -> PlacesMapViewModel {
    override fun invoke(it: FunctionObserver): PlacesMapViewModel {
        // LocationLiveData and PermissionChecker are resolved by type, so they follow their
        // bindings. The values are passed by position in the constructor's order.
        return PlacesMapViewModel(
            module.context.registry.resolve(
                InjectParameters("", SearchPlaceFixedInteractor::class, null, LazyModeSync.INSTANCE)
            ),
            module.context.registry.resolve(
                InjectParameters("", LocationLiveData::class, null, LazyModeSync.INSTANCE)
            ),
            module.context.registry.resolve(
                InjectParameters("", PermissionChecker::class, null, LazyModeSync.INSTANCE)
            ),
            module.context.registry.resolve(
                InjectParameters("", ConnectionHelper::class, null, LazyModeSync.INSTANCE)
            )
        )
    }
}
