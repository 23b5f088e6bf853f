package com.alrotec.remote.di

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.personalist.model.PersonalListItemDetails
import com.alrotec.remote.event.mapper.AmenityRemoteMapper
import com.alrotec.remote.event.mapper.EventSmallRemoteMapper
import com.alrotec.remote.event.mapper.OrganizerRemoteMapper
import com.alrotec.remote.event.mapper.PersonalListEventRemoteMapper
import com.alrotec.remote.event.mapper.PlaceRemoteMapper
import com.alrotec.remote.event.mapper.RemoteEventCityMapper
import com.alrotec.remote.personallist.model.RemoteItemDetails
import com.alrotec.remote.tag.TagMapper
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Uses the same six dependencies as the event and experience mappers; the lookups run inside
 * invoke, so all six must be registered by the time it is called.
 */
internal class PersonalListEventRemoteMapperDefinition(private val module: xd.a_2) :
    (a_2) -> Mapper<RemoteItemDetails, PersonalListItemDetails> {
    /**
     * The six arguments must keep PersonalListEventRemoteMapper's constructor order; the result is
     * exposed only as a Mapper from RemoteItemDetails to PersonalListItemDetails.
     */
    override fun invoke(it: a_2): Mapper<RemoteItemDetails, PersonalListItemDetails> {
        // Each dependency is resolved from the module's container by type, without a name.
        return PersonalListEventRemoteMapper(
            module.f.a.b(f_2("", TagMapper::class, null, b_2.m)),
            module.f.a.b(f_2("", AmenityRemoteMapper::class, null, b_2.m)),
            module.f.a.b(f_2("", OrganizerRemoteMapper::class, null, b_2.m)),
            module.f.a.b(f_2("", PlaceRemoteMapper::class, null, b_2.m)),
            module.f.a.b(f_2("", EventSmallRemoteMapper::class, null, b_2.m)),
            module.f.a.b(f_2("", RemoteEventCityMapper::class, null, b_2.m))
        )
    }
}
