package com.alrotec.remote.di

import com.alrotec.remote.experience.ExperienceService
import com.alrotec.remote.general.ServiceFactory
import sd.f_2
import ud.a_2
import ud.b_2

val ExperienceServiceDefinition: (xd.a_2) -> (a_2) -> ExperienceService =
    { module ->
        {
            // The experience service is delegated to ServiceFactory; nothing here holds on to it
            // between calls.
            module.f.a.b<ServiceFactory>(
                f_2(
                    "",
                    ServiceFactory::class,
                    null,
                    b_2.m,
                ),
            ).makeExperienceService()
        }
    }
