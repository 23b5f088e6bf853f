/*
 * Returns a factory that builds RecentSearchesViewModel from GetRecentSearchesInteractor and
 * SaveRecentSearchInteractor. Both are resolved from the receiver scope each time the lambda runs,
 * and DefinitionParameters are ignored.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.recentsearch.GetRecentSearchesInteractor
import com.alrotec.domain.recentsearch.SaveRecentSearchInteractor
import com.alrotec.presenter.search.recentsearch.RecentSearchesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

fun Scope.presenterModule96(): (DefinitionParameters) -> RecentSearchesViewModel = {
    RecentSearchesViewModel(
        get<GetRecentSearchesInteractor>(),
        get<SaveRecentSearchInteractor>()
    )
}
