/*
 * Supplies the Koin definition for CityService, built by makeCityService on the ServiceFactory
 * resolved without a qualifier.
 */
package com.alrotec.remote.di

import com.alrotec.remote.city.CityService
import com.alrotec.remote.general.ServiceFactory
import org.koin.core.definition.Definition
import org.koin.core.module.Module

val CityServiceDefinition: (Module) -> Definition<CityService> =
    { module ->
        {
            get<ServiceFactory>().makeCityService()
        }
    }
