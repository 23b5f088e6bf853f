/*
 * Builds an EventViewModel that can load either an event or an experience. It gets a
 * ConnectionHelper and one get-interactor for each kind, all resolved by type from the Koin scope
 * given to invoke.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.event.interactor.GetEventInteractor
import com.alrotec.domain.experience.interactor.GetExperienceInteractor
import com.alrotec.presenter.event.details.EventViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class EventViewModelFactory(
    private val module: Module
) : (Scope, DefinitionParameters) -> EventViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): EventViewModel {
        val connectionHelper: ConnectionHelper = scope.get<ConnectionHelper>()
        val getEventInteractor: GetEventInteractor = scope.get<GetEventInteractor>()
        val getExperienceInteractor: GetExperienceInteractor = scope.get<GetExperienceInteractor>()
        // Arguments are bound by name, so the three gets above may be reordered freely.
        return EventViewModel(
            connectionHelper = connectionHelper,
            getEventInteractor = getEventInteractor,
            getExperienceInteractor = getExperienceInteractor
        )
    }
}
