/*
 * Builds a SearchListsViewModel for Koin by resolving a connection helper and the curated-list
 * search interactor from the given scope.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.curatedlist.interactor.SearchCuratedListsInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.lists.SearchListsViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SearchListsViewModelDefinition(
    private val thisModule: Module,
) : Function2<Scope, DefinitionParameters, SearchListsViewModel> {
    /**
     * Arguments are positional, so the helper stays first and the interactor second; both lookups
     * carry no qualifier and no parameters.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters) = SearchListsViewModel(
        scope.get(
                ConnectionHelper::class,
                null,
                null
            ),
        scope.get(
                SearchCuratedListsInteractor::class,
                null,
                null
            )
    )
}
