package com.alrotec.remote.di

import com.alrotec.remote.event.service.EventsService
import com.alrotec.remote.general.ServiceFactory
import sd.f_2
import ud.a_2
import ud.b_2

val EventsServiceDefinition: (xd.a_2) -> (a_2) -> EventsService =
    { module ->
        {
            // Every run fetches ServiceFactory under an empty name and returns the result of
            // makeEventsService.
            module.f.a.b<ServiceFactory>(
                f_2(
                    "",
                    ServiceFactory::class,
                    null,
                    b_2.m,
                ),
            ).makeEventsService()
        }
    }
