/*
 * Returns a factory lambda over this Scope that builds an EventFiltersViewModel. Both dependencies
 * are looked up on each call, and Koin throws if either is not registered.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.event.interactor.GetEventFiltersInteractor
import com.alrotec.presenter.event.home.filters.EventFiltersViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

fun Scope.presenterModule89(): (DefinitionParameters) -> EventFiltersViewModel = {
    EventFiltersViewModel(
        get<ConnectionHelper>(),
        get<GetEventFiltersInteractor>()
    )
}
