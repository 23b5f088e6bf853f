package com.alrotec.remote.di

import com.alrotec.domain.event.model.Event
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.event.model.RemoteEvent
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import injection.InjectParameters
import module.Module
import parameter.FunctionObserver
import parameter.LazyModeSync

internal class EventPageMapperDefinition(private val module: Module) :
    (FunctionObserver) -> PageKeyedRemotePageMapper<RemoteEvent, Event> {
    /**
     * Mapper::class has no type arguments; the EVENT_MAPPER name alone must pick the RemoteEvent
     * to Event mapper.
     */
    override fun invoke(it: FunctionObserver): PageKeyedRemotePageMapper<RemoteEvent, Event> = PageKeyedRemotePageMapper(
        singleMapper = with(module.context.instances) { resolve(InjectParameters("EVENT_MAPPER", Mapper::class, null, LazyModeSync.NONE)) }
    )
}
