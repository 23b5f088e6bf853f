package com.alrotec.remote.di

import com.alrotec.remote.event.mapper.AmenityRemoteMapper
import ud.a_2

/**
 * One of the six dependencies the event-style mappers look up by type.
 */
internal object AmenityRemoteMapperDefinition : (a_2) -> AmenityRemoteMapper {
    override fun invoke(it: a_2): AmenityRemoteMapper {
        return AmenityRemoteMapper()
    }
}
