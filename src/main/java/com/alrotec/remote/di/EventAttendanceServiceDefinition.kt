package com.alrotec.remote.di

import com.alrotec.remote.event.service.EventAttendanceService
import com.alrotec.remote.general.ServiceFactory
import sd.f_2
import ud.a_2
import ud.b_2

val EventAttendanceServiceDefinition: (xd.a_2) -> (a_2) -> EventAttendanceService =
    { module ->
        {
            // This uses the generic makeService with the Java class instead of a dedicated factory
            // method, unlike most services here.
            module.f.a.b<ServiceFactory>(
                f_2(
                    "",
                    ServiceFactory::class,
                    null,
                    b_2.m,
                ),
            ).makeService(EventAttendanceService::class.java)
        }
    }
