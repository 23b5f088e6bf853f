/*
 * Resolves the unnamed ServiceFactory and hands ExperienceAttendanceService's Java class to its
 * generic makeService, so Koin receives the built service.
 */
package com.alrotec.remote.di

import com.alrotec.remote.experience.ExperienceAttendanceService
import com.alrotec.remote.general.ServiceFactory
import org.koin.core.definition.Definition
import org.koin.core.module.Module

val ExperienceAttendanceServiceDefinition: (Module) -> Definition<ExperienceAttendanceService> =
    { module ->
        {
            get<ServiceFactory>().makeService(ExperienceAttendanceService::class.java)
        }
    }
