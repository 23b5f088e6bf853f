/*
 * Returns a lambda that creates HomeEventsViewModel from GetPopularEventInteractor and
 * ConnectionHelper. These are looked up in the captured scope only when the lambda is invoked, and
 * the parameters argument is unused.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.event.interactor.GetPopularEventInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.home.events.HomeEventsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

fun Scope.presenterModule98(): (DefinitionParameters) -> HomeEventsViewModel = {
    HomeEventsViewModel(
        get<GetPopularEventInteractor>(),
        get<ConnectionHelper>()
    )
}
