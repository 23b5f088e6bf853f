/*
 * Provides PlaceCheckInsService to Koin; every run of the definition resolves ServiceFactory
 * without a qualifier and returns makePlaceCheckInsService's result.
 */
package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.places.service.PlaceCheckInsService
import org.koin.core.definition.Definition
import org.koin.core.module.Module

val PlaceCheckInsServiceDefinition: (Module) -> Definition<PlaceCheckInsService> =
    { module ->

        {
            get<ServiceFactory>()
                .makePlaceCheckInsService()
        }
    }
