package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.places.service.PlaceCheckInsService
import sd.f_2
import ud.a_2
import ud.b_2

val PlaceCheckInsServiceDefinition: (xd.a_2) -> (a_2) -> PlaceCheckInsService =
    { module ->

        {
            // The outer function only captures the module; each inner call resolves ServiceFactory
            // again before calling makePlaceCheckInsService.
            module.f.a.b<ServiceFactory>(
                f_2(
                    "",
                    ServiceFactory::class,
                    null,
                    b_2.m,
                ),
            )
                .makePlaceCheckInsService()
        }
    }
