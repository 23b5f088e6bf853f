/*
 * Supplies a Koin definition for a PageKeyedRemotePageMapper that turns pages of RemoteEvent into
 * Event. Its per-item mapper is taken from the scope under the EVENT_MAPPER qualifier.
 */
package com.alrotec.remote.di

import com.alrotec.domain.event.model.Event
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.event.model.RemoteEvent
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class EventPageMapperDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> PageKeyedRemotePageMapper<RemoteEvent, Event> {
    /**
     * The lookup runs on every invoke, so an EVENT_MAPPER definition must be registered
     * beforehand, or Koin cannot resolve it.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): PageKeyedRemotePageMapper<RemoteEvent, Event> = PageKeyedRemotePageMapper(
        modelMapper = scope.get(named("EVENT_MAPPER"))
    )
}
