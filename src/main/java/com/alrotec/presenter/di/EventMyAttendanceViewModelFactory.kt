package com.alrotec.presenter.di

import com.alrotec.domain.event.interactor.AttendEventInteractor
import com.alrotec.domain.event.interactor.HasCurrentUserAttendanceInteractor
import com.alrotec.domain.event.interactor.UnAttendEventInteractor
import com.alrotec.domain.experience.interactor.AttendExperienceInteractor
import com.alrotec.domain.experience.interactor.ExperienceHasCurrentUserAttendanceInteractor
import com.alrotec.domain.experience.interactor.UnAttendExperienceInteractor
import com.alrotec.presenter.event.details.EventMyAttendanceViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Builds a new EventMyAttendanceViewModel on every call. It gets paired event and experience
 * interactors for checking, adding and removing the current user's attendance.
 */
class EventMyAttendanceViewModelFactory(
    private val module: xd.a_2
) : (a_2) -> EventMyAttendanceViewModel {
    override fun invoke(it: a_2): EventMyAttendanceViewModel {
        val connectionHelper: ConnectionHelper = module.f.a.b(f_2("", ConnectionHelper::class, null, b_2.m)) as ConnectionHelper
        // Each event interactor is followed by its experience counterpart. Keep the pairs together
        // when adding or removing one, so that events and experiences stay handled alike.
        val hasCurrentUserAttendanceInteractor: HasCurrentUserAttendanceInteractor = module.f.a.b(f_2("", HasCurrentUserAttendanceInteractor::class, null, b_2.m)) as HasCurrentUserAttendanceInteractor
        val experienceHasCurrentUserAttendanceInteractor: ExperienceHasCurrentUserAttendanceInteractor = module.f.a.b(f_2("", ExperienceHasCurrentUserAttendanceInteractor::class, null, b_2.m)) as ExperienceHasCurrentUserAttendanceInteractor
        val attendEventInteractor: AttendEventInteractor = module.f.a.b(f_2("", AttendEventInteractor::class, null, b_2.m)) as AttendEventInteractor
        val attendExperienceInteractor: AttendExperienceInteractor = module.f.a.b(f_2("", AttendExperienceInteractor::class, null, b_2.m)) as AttendExperienceInteractor
        val unAttendEventInteractor: UnAttendEventInteractor = module.f.a.b(f_2("", UnAttendEventInteractor::class, null, b_2.m)) as UnAttendEventInteractor
        val unAttendExperienceInteractor: UnAttendExperienceInteractor = module.f.a.b(f_2("", UnAttendExperienceInteractor::class, null, b_2.m)) as UnAttendExperienceInteractor
        // All seven named arguments have distinct types, so a value given to the wrong parameter
        // is rejected at compile time.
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
