package com.alrotec.presenter.di

import com.alrotec.presenter.search.SearchSharedViewModel
import parameters.FunctionObserver

/**
 * Takes no dependencies, so the argument is ignored and a new instance is built.
 */
internal object SearchSharedViewModelDefinition : (FunctionObserver) -> SearchSharedViewModel {
    override fun invoke(it: FunctionObserver): SearchSharedViewModel {
        return SearchSharedViewModel()
    }
}
