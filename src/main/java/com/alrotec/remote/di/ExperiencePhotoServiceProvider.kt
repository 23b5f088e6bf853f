/*
 * Supplies Koin with an ExperiencePhotoService by asking the ServiceFactory resolved from the
 * scope to make the ExperiencePhotoService interface.
 */
package com.alrotec.remote.di

import com.alrotec.remote.experience.ExperiencePhotoService
import com.alrotec.remote.general.ServiceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ExperiencePhotoServiceProvider(private val thisModule: Module) : (Scope, DefinitionParameters) -> ExperiencePhotoService {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): ExperiencePhotoService {
        // If the scope has no ServiceFactory definition, Koin's get throws and this definition
        // cannot be created.
        return scope.get<ServiceFactory>().makeService(
            ExperiencePhotoService::class.java
        )
    }
}
