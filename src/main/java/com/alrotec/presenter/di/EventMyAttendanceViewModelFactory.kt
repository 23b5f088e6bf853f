/*
 * Builds an EventMyAttendanceViewModel, which handles the current user's attendance for both
 * events and experiences. For each kind it receives a has-attendance check, an attend interactor
 * and an un-attend interactor, plus a shared ConnectionHelper. All seven dependencies are resolved
 * by type from the Koin scope and passed by name, so the order of the gets and of the arguments is
 * free. Every invocation creates a new view model; whether the dependencies are shared depends on
 * how they are registered.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.event.interactor.AttendEventInteractor
import com.alrotec.domain.event.interactor.HasCurrentUserAttendanceInteractor
import com.alrotec.domain.event.interactor.UnAttendEventInteractor
import com.alrotec.domain.experience.interactor.AttendExperienceInteractor
import com.alrotec.domain.experience.interactor.ExperienceHasCurrentUserAttendanceInteractor
import com.alrotec.domain.experience.interactor.UnAttendExperienceInteractor
import com.alrotec.presenter.event.details.EventMyAttendanceViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class EventMyAttendanceViewModelFactory(
    private val module: Module
) : (Scope, DefinitionParameters) -> EventMyAttendanceViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): EventMyAttendanceViewModel {
        val connectionHelper: ConnectionHelper = scope.get<ConnectionHelper>()
        // Lookups come in event/experience pairs for checking, attending and un-attending. A new
        // attendance action therefore needs both a get and a named argument for each kind.
        val hasCurrentUserAttendanceInteractor: HasCurrentUserAttendanceInteractor = scope.get<HasCurrentUserAttendanceInteractor>()
        val experienceHasCurrentUserAttendanceInteractor: ExperienceHasCurrentUserAttendanceInteractor = scope.get<ExperienceHasCurrentUserAttendanceInteractor>()
        val attendEventInteractor: AttendEventInteractor = scope.get<AttendEventInteractor>()
        val attendExperienceInteractor: AttendExperienceInteractor = scope.get<AttendExperienceInteractor>()
        val unAttendEventInteractor: UnAttendEventInteractor = scope.get<UnAttendEventInteractor>()
        val unAttendExperienceInteractor: UnAttendExperienceInteractor = scope.get<UnAttendExperienceInteractor>()
        return EventMyAttendanceViewModel(
            connectionHelper = connectionHelper,
            hasCurrentUserAttendanceInteractor = hasCurrentUserAttendanceInteractor,
            experienceHasCurrentUserAttendanceInteractor = experienceHasCurrentUserAttendanceInteractor,
            attendEventInteractor = attendEventInteractor,
            attendExperienceInteractor = attendExperienceInteractor,
            unAttendEventInteractor = unAttendEventInteractor,
            unAttendExperienceInteractor = unAttendExperienceInteractor
        )
    }
}
