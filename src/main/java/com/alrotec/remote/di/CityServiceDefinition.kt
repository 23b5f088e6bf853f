package com.alrotec.remote.di

import com.alrotec.remote.city.CityService
import com.alrotec.remote.general.ServiceFactory
import sd.f_2
import ud.a_2
import ud.b_2

val CityServiceDefinition: (xd.a_2) -> (a_2) -> CityService =
    { module ->
        {
            // Each call resolves ServiceFactory again and returns the result of makeCityService
            // without caching it.
            module.f.a.b<ServiceFactory>(
                f_2(
                    "",
                    ServiceFactory::class,
                    null,
                    b_2.m,
                ),
            ).makeCityService()
        }
    }
