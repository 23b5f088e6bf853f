/*
 * Defines how Koin gets an EventAttendanceService: the unnamed ServiceFactory builds it through
 * the generic makeService, given the service's Java class.
 */
package com.alrotec.remote.di

import com.alrotec.remote.event.service.EventAttendanceService
import com.alrotec.remote.general.ServiceFactory
import org.koin.core.definition.Definition
import org.koin.core.module.Module

val EventAttendanceServiceDefinition: (Module) -> Definition<EventAttendanceService> =
    { module ->
        {
            get<ServiceFactory>().makeService(EventAttendanceService::class.java)
        }
    }
