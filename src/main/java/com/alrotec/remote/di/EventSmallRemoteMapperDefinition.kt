package com.alrotec.remote.di

import com.alrotec.remote.event.mapper.EventSmallRemoteMapper
import ud.a_2

/**
 * One of the six dependencies the event-style mappers look up by type.
 */
internal object EventSmallRemoteMapperDefinition : (a_2) -> EventSmallRemoteMapper {
    override fun invoke(it: a_2): EventSmallRemoteMapper {
        return EventSmallRemoteMapper()
    }
}
