package com.alrotec.remote.di

import com.alrotec.domain.event.model.Event
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.event.mapper.AmenityRemoteMapper
import com.alrotec.remote.event.mapper.EventRemoteMapper
import com.alrotec.remote.event.mapper.EventSmallRemoteMapper
import com.alrotec.remote.event.mapper.OrganizerRemoteMapper
import com.alrotec.remote.event.mapper.PlaceRemoteMapper
import com.alrotec.remote.event.mapper.RemoteEventCityMapper
import com.alrotec.remote.event.model.RemoteEvent
import com.alrotec.remote.tag.TagMapper
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Keeps the module so the six mappers are looked up each time invoke runs, not when this
 * definition is created; all six must be registered by then.
 */
internal class EventRemoteMapperDefinition(private val module: xd.a_2) :
    (a_2) -> Mapper<RemoteEvent, Event> {
    /**
     * Arguments are positional and must stay in EventRemoteMapper's constructor order; callers see
     * only the Mapper<RemoteEvent, Event> interface.
     */
    override fun invoke(it: a_2): Mapper<RemoteEvent, Event> {
        // Each dependency is resolved from the module's container by type, without a name.
        return EventRemoteMapper(
            module.f.a.b(f_2("", TagMapper::class, null, b_2.m)),
            module.f.a.b(f_2("", AmenityRemoteMapper::class, null, b_2.m)),
            module.f.a.b(f_2("", OrganizerRemoteMapper::class, null, b_2.m)),
            module.f.a.b(f_2("", PlaceRemoteMapper::class, null, b_2.m)),
            module.f.a.b(f_2("", EventSmallRemoteMapper::class, null, b_2.m)),
            module.f.a.b(f_2("", RemoteEventCityMapper::class, null, b_2.m))
        )
    }
}
