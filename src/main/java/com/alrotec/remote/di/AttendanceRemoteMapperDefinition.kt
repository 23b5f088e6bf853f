package com.alrotec.remote.di

import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.event.mapper.AttendanceRemoteMapper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class AttendanceRemoteMapperDefinition(private val module: Module) : (Scope, DefinitionParameters) -> AttendanceRemoteMapper {
    /**
     * Mapper::class carries no type arguments, so only the name tells this Mapper apart from other
     * Mapper registrations.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): AttendanceRemoteMapper {
        // The person mapper is registered under a name, so it is looked up by that name.
        return AttendanceRemoteMapper(
            scope.get(named("PERSON_MAPPER"))
        )
    }
}
