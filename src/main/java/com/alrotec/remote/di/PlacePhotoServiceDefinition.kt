/*
 * Defines PlacePhotoService for Koin as the output of makePlacePhotoService on the unnamed
 * ServiceFactory, which is looked up again on each run.
 */
package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.places.service.PlacePhotoService
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

val PlacePhotoServiceDefinition: (Module) -> Definition<PlacePhotoService> =
    { module ->
        {
            get<ServiceFactory>()
                .makePlacePhotoService()
        }
    }
