package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.places.service.PlaceTipService
import org.koin.core.definition.Definition
import org.koin.core.module.Module

val PlaceTipServiceDefinition: (Module) -> Definition<PlaceTipService> =
    { module ->
        {
            // ServiceFactory is resolved without a name on every call, then
            // makePlaceTipService builds the returned service.
            get<ServiceFactory>()
                .makePlaceTipService()
        }
    }
