/*
 * Supplies a Koin definition for deleting experience photos: invoke takes the experience photo
 * remote source and the named context provider from the scope. It builds a
 * DeleteExperiencePhotoInteractor, exposed as DeletePhotoInteractor.
 */
package com.alrotec.domain.di

import com.alrotec.domain.experience.source.ExperiencePhotoRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.interactor.DeleteExperiencePhotoInteractor
import com.alrotec.domain.photo.interactor.DeletePhotoInteractor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class DeleteExperiencePhotoInteractorDefinition(
    private val module: Module
) : (Scope, DefinitionParameters) -> DeletePhotoInteractor {
    /**
     * Any definition parameters passed at resolution time are ignored. If either dependency has no
     * registration, scope.get throws before construction.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): DeletePhotoInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return DeleteExperiencePhotoInteractor(
            photoRemote = scope.get<ExperiencePhotoRemoteSource>(),
            contextProvider = scope.get<ContextProvider>(named("CONTEXT_PROVIDER"))
        )
    }
}
