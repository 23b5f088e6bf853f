package com.alrotec.remote.di

import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.event.mapper.EventAutocompleteResponseMapper
import com.alrotec.remote.general.mapper.SimpleAutocompleteModelMapper
import sd.f_2
import ud.a_2
import ud.b_2

internal class EventAutocompleteResponseMapperDefinition(private val module: xd.a_2) :
    (a_2) -> EventAutocompleteResponseMapper {
    /**
     * Mapper::class has no type arguments, so the name is what separates the event mapper from
     * other Mapper registrations; argument order follows the constructor.
     */
    override fun invoke(it: a_2): EventAutocompleteResponseMapper {
        // The event mapper is looked up by its registered name, the other mapper by type only.
        return EventAutocompleteResponseMapper(
            module.f.a.b(f_2("EVENT_MAPPER", Mapper::class, null, b_2.m)),
            module.f.a.b(f_2("", SimpleAutocompleteModelMapper::class, null, b_2.m))
        )
    }
}
