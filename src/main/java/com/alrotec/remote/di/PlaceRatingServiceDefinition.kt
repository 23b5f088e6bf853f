package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.places.service.PlaceRatingService
import sd.f_2
import ud.a_2
import ud.b_2

val PlaceRatingServiceDefinition: (xd.a_2) -> (a_2) -> PlaceRatingService =
    { module ->
        {
            // Each call fetches ServiceFactory again and asks it for the rating service; nothing
            // here caches the result.
            module.f.a.b<ServiceFactory>(
                f_2(
                    "",
                    ServiceFactory::class,
                    null,
                    b_2.m,
                ),
            )
                .makeRatingService()
        }
    }
