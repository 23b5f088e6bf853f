/*
 * Builds a SearchPlacesHostViewModel whose only dependency is the in-memory CategoriesCache
 * resolved from the Koin scope.
 */
package com.alrotec.presenter.di

import com.alrotec.local.inmemory.CategoriesCache
import com.alrotec.presenter.places.search.SearchPlacesHostViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class SearchPlacesHostViewModelFactory(
    private val module: Module
) : (Scope, DefinitionParameters) -> SearchPlacesHostViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): SearchPlacesHostViewModel {
        val categoriesCache: CategoriesCache = scope.get<CategoriesCache>()
        // The parameter is the singular categoryCache, while the local is categoriesCache.
        return SearchPlacesHostViewModel(
            categoryCache = categoriesCache
        )
    }
}
