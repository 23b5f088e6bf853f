package com.alrotec.presenter.di

import com.alrotec.domain.recentsearch.GetRecentSearchesInteractor
import com.alrotec.domain.recentsearch.SaveRecentSearchInteractor
import com.alrotec.presenter.search.recentsearch.RecentSearchesViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Both recent-search interactors are resolved by type from the module; the parameter list is not
 * read.
 */
fun ModuleDefinition.presenterModule96(): (ParameterList) -> RecentSearchesViewModel = {
    RecentSearchesViewModel(
        get<GetRecentSearchesInteractor>(),
        get<SaveRecentSearchInteractor>()
    )
}
