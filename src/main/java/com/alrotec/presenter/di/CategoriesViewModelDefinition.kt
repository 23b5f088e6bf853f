/*
 * Koin definition that assembles a CategoriesViewModel from three bindings looked up in the
 * calling scope: the categories interactor, the default city cache and the connection helper.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.places.categories.interactor.GetCategoriesInteractor
import com.alrotec.local.inmemory.DefaultCityCache
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.places.categories.CategoriesViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class CategoriesViewModelDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> CategoriesViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): CategoriesViewModel {
        // Arguments are evaluated left to right, so if any type has no binding Koin throws and the
        // later lookups never run.
        return CategoriesViewModel(
            scope.get(
                GetCategoriesInteractor::class, null, null
            ),
            scope.get(
                DefaultCityCache::class, null, null
            ),
            scope.get(
                ConnectionHelper::class, null, null
            )
        )
    }
}
