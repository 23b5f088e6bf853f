package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.places.service.PlaceTipService
import sd.f_2
import ud.a_2
import ud.b_2

val PlaceTipServiceDefinition: (xd.a_2) -> (a_2) -> PlaceTipService =
    { module ->
        {
            // ServiceFactory is resolved under an empty name on every call, then
            // makePlaceTipService builds the returned service.
            module.f.a.b<ServiceFactory>(
                f_2(
                    "",
                    ServiceFactory::class,
                    null,
                    b_2.m,
                ),
            )
                .makePlaceTipService()
        }
    }
