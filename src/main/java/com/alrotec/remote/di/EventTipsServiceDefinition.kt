/*
 * Builds EventTipsService for Koin by passing its Java class to makeService on the ServiceFactory
 * resolved without a name.
 */
package com.alrotec.remote.di

import com.alrotec.remote.event.service.EventTipsService
import com.alrotec.remote.general.ServiceFactory
import org.koin.core.definition.Definition
import org.koin.core.module.Module

val EventTipsServiceDefinition: (Module) -> Definition<EventTipsService> =
    { module ->
        {
            get<ServiceFactory>().makeService(EventTipsService::class.java)
        }
    }
