/*
 * Creates a new SearchViewModel on each call without resolving any dependencies.
 */
package com.alrotec.presenter.di

import com.alrotec.presenter.search.SearchViewModel
import org.koin.core.parameter.DefinitionParameters

val presenterModule95: (DefinitionParameters) -> SearchViewModel = {
    SearchViewModel()
}
