package com.alrotec.presenter.di

import com.alrotec.domain.event.interactor.GetEventFiltersInteractor
import com.alrotec.presenter.event.home.filters.EventFiltersViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Both dependencies are resolved from the module on each call; the parameter list is unused.
 */
fun ModuleDefinition.presenterModule89(): (ParameterList) -> EventFiltersViewModel = {
    EventFiltersViewModel(
        get<ConnectionHelper>(),
        get<GetEventFiltersInteractor>()
    )
}
