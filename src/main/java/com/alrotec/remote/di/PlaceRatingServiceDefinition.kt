/*
 * Builds PlaceRatingService for Koin through the ServiceFactory resolved without a name; the
 * factory method called here is makeRatingService.
 */
package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.places.service.PlaceRatingService
import org.koin.core.definition.Definition
import org.koin.core.module.Module

val PlaceRatingServiceDefinition: (Module) -> Definition<PlaceRatingService> =
    { module ->
        {
            get<ServiceFactory>()
                .makeRatingService()
        }
    }
