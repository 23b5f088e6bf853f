/*
 * Koin definition that creates a SearchSharedViewModel with no constructor arguments, so it
 * depends on nothing else in the scope.
 */
package com.alrotec.presenter.di

import com.alrotec.presenter.search.SearchSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchSharedViewModelDefinition : (Scope, DefinitionParameters) -> SearchSharedViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): SearchSharedViewModel {
        return SearchSharedViewModel()
    }
}
