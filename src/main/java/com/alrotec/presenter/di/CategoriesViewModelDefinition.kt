package com.alrotec.presenter.di

import com.alrotec.domain.places.categories.interactor.GetCategoriesInteractor
import com.alrotec.local.inmemory.DefaultCityCache
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.places.categories.CategoriesViewModel
import modules.Module
import parameters.FunctionObserver
import parameters.LazyModeSync
import requests.InjectParameters

/**
 * Factory for CategoriesViewModel. The held module is used so that the dependencies are resolved
 * from its registry on each call.
 */
internal class CategoriesViewModelDefinition(private val module: Module) :
    (FunctionObserver) -> CategoriesViewModel {
    override fun invoke(it: FunctionObserver): CategoriesViewModel {
        // The order is interactor, DefaultCityCache, then ConnectionHelper. It must follow the
        // constructor's parameters because the values are passed by position.
        return CategoriesViewModel(
            module.context.registry.resolve(
                InjectParameters("", GetCategoriesInteractor::class, null, LazyModeSync.INSTANCE)
            ),
            module.context.registry.resolve(
                InjectParameters("", DefaultCityCache::class, null, LazyModeSync.INSTANCE)
            ),
            module.context.registry.resolve(
                InjectParameters("", ConnectionHelper::class, null, LazyModeSync.INSTANCE)
            )
        )
    }
}
