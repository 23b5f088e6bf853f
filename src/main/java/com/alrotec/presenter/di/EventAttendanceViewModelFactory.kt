package com.alrotec.presenter.di

import com.alrotec.domain.event.interactor.GetEventAttendanceInteractor
import com.alrotec.domain.event.interactor.GetExperienceAttendanceInteractor
import com.alrotec.presenter.event.details.EventAttendanceViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Builds a new EventAttendanceViewModel on every call.
 */
class EventAttendanceViewModelFactory(
    private val module: xd.a_2
) : (a_2) -> EventAttendanceViewModel {
    override fun invoke(it: a_2): EventAttendanceViewModel {
        val connectionHelper: ConnectionHelper = module.f.a.b(f_2("", ConnectionHelper::class, null, b_2.m)) as ConnectionHelper
        val getEventAttendanceInteractor: GetEventAttendanceInteractor = module.f.a.b(f_2("", GetEventAttendanceInteractor::class, null, b_2.m)) as GetEventAttendanceInteractor
        val getExperienceAttendanceInteractor: GetExperienceAttendanceInteractor = module.f.a.b(f_2("", GetExperienceAttendanceInteractor::class, null, b_2.m)) as GetExperienceAttendanceInteractor
        // The get-prefixed locals feed parameters without that prefix. The two interactor types
        // differ, so passing them to the wrong parameters fails to compile.
        return EventAttendanceViewModel(
            connectionHelper = connectionHelper,
            eventAttendanceInteractor = getEventAttendanceInteractor,
            experienceAttendanceInteractor = getExperienceAttendanceInteractor
        )
    }
}
