package com.alrotec.remote.di

import com.alrotec.remote.experience.ExperienceAttendanceService
import com.alrotec.remote.general.ServiceFactory
import sd.f_2
import ud.a_2
import ud.b_2

val ExperienceAttendanceServiceDefinition: (xd.a_2) -> (a_2) -> ExperienceAttendanceService =
    { module ->
        {
            // This is built through the generic makeService, and the Java class passed is all the
            // factory gets to pick the service.
            module.f.a.b<ServiceFactory>(
                f_2(
                    "",
                    ServiceFactory::class,
                    null,
                    b_2.m,
                ),
            ).makeService(ExperienceAttendanceService::class.java)
        }
    }
