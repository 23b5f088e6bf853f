/*
 * Supplies Koin with a new SearchResultViewModel on each call; its constructor takes nothing, so
 * no lookup touches the scope.
 */
package com.alrotec.presenter.di

import com.alrotec.presenter.search.result.SearchResultViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchResultViewModelDefinition : Function2<Scope, DefinitionParameters, SearchResultViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters) = SearchResultViewModel()
}
