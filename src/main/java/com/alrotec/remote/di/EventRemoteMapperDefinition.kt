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
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Looks the six mappers up on the scope each time invoke runs, not when this
 * definition is created; all six must be registered by then.
 */
internal class EventRemoteMapperDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> Mapper<RemoteEvent, Event> {
    /**
     * Arguments are positional and must stay in EventRemoteMapper's constructor order; callers see
     * only the Mapper<RemoteEvent, Event> interface.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): Mapper<RemoteEvent, Event> {
        // Each dependency is resolved from the scope by type, without a name.
        return EventRemoteMapper(
            scope.get<TagMapper>(),
            scope.get<AmenityRemoteMapper>(),
            scope.get<OrganizerRemoteMapper>(),
            scope.get<PlaceRemoteMapper>(),
            scope.get<EventSmallRemoteMapper>(),
            scope.get<RemoteEventCityMapper>()
        )
    }
}
