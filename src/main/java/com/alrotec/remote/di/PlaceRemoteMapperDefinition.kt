package com.alrotec.remote.di

import com.alrotec.remote.event.mapper.PlaceRemoteMapper
import ud.a_2

/**
 * One of the six dependencies the event-style mappers look up by type.
 */
internal object PlaceRemoteMapperDefinition : (a_2) -> PlaceRemoteMapper {
    override fun invoke(it: a_2): PlaceRemoteMapper {
        return PlaceRemoteMapper()
    }
}
