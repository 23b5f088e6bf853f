package com.alrotec.remote.di

import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.event.mapper.AttendanceRemoteMapper
import sd.f_2
import ud.a_2
import ud.b_2

internal class AttendanceRemoteMapperDefinition(private val module: xd.a_2) : (a_2) -> AttendanceRemoteMapper {
    /**
     * Mapper::class carries no type arguments, so only the name tells this Mapper apart from other
     * Mapper registrations.
     */
    override fun invoke(it: a_2): AttendanceRemoteMapper {
        // The person mapper is registered under a name, so it is looked up by that name.
        return AttendanceRemoteMapper(
            module.f.a.b(f_2("PERSON_MAPPER", Mapper::class, null, b_2.m))
        )
    }
}
