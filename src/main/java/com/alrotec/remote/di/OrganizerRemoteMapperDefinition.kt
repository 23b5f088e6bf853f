package com.alrotec.remote.di

import com.alrotec.remote.event.mapper.OrganizerRemoteMapper
import ud.a_2

/**
 * One of the six dependencies the event-style mappers look up by type.
 */
internal object OrganizerRemoteMapperDefinition : (a_2) -> OrganizerRemoteMapper {
    override fun invoke(it: a_2): OrganizerRemoteMapper {
        return OrganizerRemoteMapper()
    }
}
