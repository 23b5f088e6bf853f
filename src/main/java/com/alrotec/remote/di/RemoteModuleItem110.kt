package com.alrotec.remote.di

import com.alrotec.domain.experience.source.ExperienceAttendanceRemoteSource
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.event.mapper.AttendanceRemoteMapper
import com.alrotec.remote.event.mapper.PagedAttendeeToPagedPersonMapper
import com.alrotec.remote.experience.ExperienceAttendanceRemoteSourceImpl
import com.alrotec.remote.experience.ExperienceAttendanceService
import sd.f_2
import ud.a_2
import ud.b_2

internal class RemoteModuleItem110(
    private val thisModule: xd.a_2
) : (a_2) -> ExperienceAttendanceRemoteSource {
    override fun invoke(it: a_2): ExperienceAttendanceRemoteSource {
        // Builds a new ExperienceAttendanceRemoteSourceImpl on every call. personMapper asks for
        // the generic Mapper class, so its "PERSON_MAPPER" string must stay with it. The other
        // three lookups pass an empty string.
        return ExperienceAttendanceRemoteSourceImpl(
            service = thisModule.f.a.b(
                f_2("", ExperienceAttendanceService::class, null, b_2.m)
            ),
            attendanceMapper = thisModule.f.a.b(
                f_2("", AttendanceRemoteMapper::class, null, b_2.m)
            ),
            personMapper = thisModule.f.a.b(
                f_2("PERSON_MAPPER", Mapper::class, null, b_2.m)
            ),
            pagedPersonMapper = thisModule.f.a.b(
                f_2("", PagedAttendeeToPagedPersonMapper::class, null, b_2.m)
            )
        )
    }
}
