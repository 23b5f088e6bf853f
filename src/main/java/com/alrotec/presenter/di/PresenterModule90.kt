/*
 * Produces a factory that creates EventCitiesViewModel with ConnectionHelper and
 * GetEventCitiesInteractor taken from the scope when invoked. Arguments follow the constructor
 * order, with the connection helper first.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.event.interactor.GetEventCitiesInteractor
import com.alrotec.presenter.event.home.cities.EventCitiesViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

fun Scope.presenterModule90(): (DefinitionParameters) -> EventCitiesViewModel = {
    EventCitiesViewModel(
        get<ConnectionHelper>(),
        get<GetEventCitiesInteractor>()
    )
}
