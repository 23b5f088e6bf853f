package com.alrotec.remote.di

import com.alrotec.remote.event.service.EventsService
import com.alrotec.remote.general.ServiceFactory
import org.koin.core.definition.Definition
import org.koin.core.module.Module

val EventsServiceDefinition: (Module) -> Definition<EventsService> =
    { module ->
        {
            // Every run fetches ServiceFactory without a name and returns the result of
            // makeEventsService.
            get<ServiceFactory>().makeEventsService()
        }
    }
