/*
 * Builds an EventAttendanceViewModel. It gets a ConnectionHelper plus two attendance interactors,
 * one for events and one for experiences, each resolved by type from the Koin scope handed to
 * invoke. Implementing the function type (Scope, DefinitionParameters) lets an instance be passed
 * wherever Koin expects a definition, and every call yields a new view model.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.event.interactor.GetEventAttendanceInteractor
import com.alrotec.domain.event.interactor.GetExperienceAttendanceInteractor
import com.alrotec.presenter.event.details.EventAttendanceViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class EventAttendanceViewModelFactory(
    private val module: Module
) : (Scope, DefinitionParameters) -> EventAttendanceViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): EventAttendanceViewModel {
        // These lookups use no qualifier, so each type needs an unqualified definition that this
        // scope can reach.
        val connectionHelper: ConnectionHelper = scope.get<ConnectionHelper>()
        val getEventAttendanceInteractor: GetEventAttendanceInteractor = scope.get<GetEventAttendanceInteractor>()
        val getExperienceAttendanceInteractor: GetExperienceAttendanceInteractor = scope.get<GetExperienceAttendanceInteractor>()
        // Each get-prefixed local feeds the parameter of the same name. The two interactor types
        // differ, so passing them to the wrong parameters fails to compile.
        return EventAttendanceViewModel(
            connectionHelper = connectionHelper,
            getEventAttendanceInteractor = getEventAttendanceInteractor,
            getExperienceAttendanceInteractor = getExperienceAttendanceInteractor
        )
    }
}
