package com.alrotec.remote.di

import com.alrotec.domain.experience.source.ExperienceAttendanceRemoteSource
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.event.mapper.AttendanceRemoteMapper
import com.alrotec.remote.event.mapper.PagedAttendeeToPagedPersonMapper
import com.alrotec.remote.experience.ExperienceAttendanceRemoteSourceImpl
import com.alrotec.remote.experience.ExperienceAttendanceService
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class ExperienceAttendanceRemoteSourceDefinition(
    private val thisModule: Module
) : (Scope, DefinitionParameters) -> ExperienceAttendanceRemoteSource {
    override fun invoke(scope: Scope, it: DefinitionParameters): ExperienceAttendanceRemoteSource {
        // Builds a new ExperienceAttendanceRemoteSourceImpl on every call. pageKeyedPageMapper asks for
        // the generic Mapper class, so its "PERSON_MAPPER" string must stay with it. The other
        // three lookups pass no name.
        return ExperienceAttendanceRemoteSourceImpl(
            service = scope.get<ExperienceAttendanceService>(),
            attendanceMapper = scope.get<AttendanceRemoteMapper>(),
            pageKeyedPageMapper = scope.get(named("PERSON_MAPPER")),
            pagedAttendeeToPagedPersonMapper = scope.get<PagedAttendeeToPagedPersonMapper>()
        )
    }
}
