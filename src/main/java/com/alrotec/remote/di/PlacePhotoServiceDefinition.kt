package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.places.service.PlacePhotoService
import sd.f_2
import ud.a_2
import ud.b_2

val PlacePhotoServiceDefinition: (xd.a_2) -> (a_2) -> PlacePhotoService =
    { module ->
        {
            // The inner function takes no named argument; the photo service comes entirely from
            // ServiceFactory's makePlacePhotoService.
            module.f.a.b<ServiceFactory>(
                f_2(
                    "",
                    ServiceFactory::class,
                    null,
                    b_2.m,
                ),
            )
                .makePlacePhotoService()
        }
    }
