package com.alrotec.presenter.di

import com.alrotec.domain.event.interactor.GetEventCitiesInteractor
import com.alrotec.presenter.event.home.cities.EventCitiesViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Arguments are positional, so this order must follow the view model constructor's parameter
 * order.
 */
fun ModuleDefinition.presenterModule90(): (ParameterList) -> EventCitiesViewModel = {
    EventCitiesViewModel(
        get<ConnectionHelper>(),
        get<GetEventCitiesInteractor>()
    )
}
