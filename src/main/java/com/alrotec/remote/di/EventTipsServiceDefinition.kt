package com.alrotec.remote.di

import com.alrotec.remote.event.service.EventTipsService
import com.alrotec.remote.general.ServiceFactory
import sd.f_2
import ud.a_2
import ud.b_2

val EventTipsServiceDefinition: (xd.a_2) -> (a_2) -> EventTipsService =
    { module ->
        {
            // This also goes through the generic makeService; passing a different class here
            // changes which service is returned.
            module.f.a.b<ServiceFactory>(
                f_2(
                    "",
                    ServiceFactory::class,
                    null,
                    b_2.m,
                ),
            ).makeService(EventTipsService::class.java)
        }
    }
