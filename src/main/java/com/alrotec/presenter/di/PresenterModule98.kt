package com.alrotec.presenter.di

import com.alrotec.domain.event.interactor.GetPopularEventInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.home.events.HomeEventsViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Positional arguments: interactor first, then connection helper, matching the constructor's
 * parameter order.
 */
fun ModuleDefinition.presenterModule98(): (ParameterList) -> HomeEventsViewModel = {
    HomeEventsViewModel(
        get<GetPopularEventInteractor>(),
        get<ConnectionHelper>()
    )
}
