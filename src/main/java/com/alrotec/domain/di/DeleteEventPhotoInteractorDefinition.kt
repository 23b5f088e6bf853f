/*
 * Builds the event photo deletion interactor as a Koin definition: invoke creates a
 * DeleteEventPhotoInteractor from the event photo remote source and the context provider, both
 * taken from the scope Koin passes in.
 */
package com.alrotec.domain.di

import com.alrotec.domain.event.source.EventPhotoRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.interactor.DeleteEventPhotoInteractor
import com.alrotec.domain.photo.interactor.DeletePhotoInteractor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The function type returns DeletePhotoInteractor, so the built object is handed out through that
 * interface rather than as its concrete class.
 */
internal class DeleteEventPhotoInteractorDefinition(
    private val module: Module
) : (Scope, DefinitionParameters) -> DeletePhotoInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): DeletePhotoInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return DeleteEventPhotoInteractor(
            eventPhotoRemote = scope.get<EventPhotoRemoteSource>(),
            contextProvider = scope.get<ContextProvider>(named("CONTEXT_PROVIDER"))
        )
    }
}
