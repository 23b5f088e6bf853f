package com.alrotec.presenter.di

import com.alrotec.domain.places.places.interactor.GetHomePlacesInteractor
import com.alrotec.domain.places.places.interactor.SearchPlacesInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.location.LocationLiveData
import com.alrotec.presenter.general.permissions.PermissionChecker
import com.alrotec.presenter.places.search.list.PlacesListViewModel
import modules.Module
import parameters.FunctionObserver
import parameters.LazyModeSync
import requests.InjectParameters

/**
 * Factory for PlacesListViewModel, resolving five dependencies from the held module's registry.
 */
internal class PlacesListViewModelDefinition(private val module: Module) :
    (FunctionObserver) -> PlacesListViewModel {
    override fun invoke(it: FunctionObserver): PlacesListViewModel {
        // LocationLiveData is looked up by type rather than constructed here, so it follows
        // however that type is bound. The arguments are positional and must follow the
        // constructor's order.
        return PlacesListViewModel(
            module.context.registry.resolve(
                InjectParameters("", SearchPlacesInteractor::class, null, LazyModeSync.INSTANCE)
            ),
            module.context.registry.resolve(
                InjectParameters("", GetHomePlacesInteractor::class, null, LazyModeSync.INSTANCE)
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
