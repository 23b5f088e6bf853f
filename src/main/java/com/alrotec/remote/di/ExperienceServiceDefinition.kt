/*
 * Koin obtains ExperienceService from this definition, which calls the dedicated
 * makeExperienceService on the ServiceFactory registered without a name.
 */
package com.alrotec.remote.di

import com.alrotec.remote.experience.ExperienceService
import com.alrotec.remote.general.ServiceFactory
import org.koin.core.definition.Definition
import org.koin.core.module.Module

val ExperienceServiceDefinition: (Module) -> Definition<ExperienceService> =
    { module ->
        {
            get<ServiceFactory>().makeExperienceService()
        }
    }
