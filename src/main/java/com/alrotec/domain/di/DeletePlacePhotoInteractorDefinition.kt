/*
 * Wires place photo deletion for Koin: invoke resolves the place photo remote source and the
 * context provider registered under "CONTEXT_PROVIDER", then builds a DeletePlacePhotoInteractor.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.interactor.DeletePhotoInteractor
import com.alrotec.domain.photo.interactor.DeletePlacePhotoInteractor
import com.alrotec.domain.places.places.source.PlacePhotoRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Its declared result type is DeletePhotoInteractor, so callers see the interface. Parameters
 * passed to invoke are not read.
 */
internal class DeletePlacePhotoInteractorDefinition(
    private val module: Module
) : (Scope, DefinitionParameters) -> DeletePhotoInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): DeletePhotoInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return DeletePlacePhotoInteractor(
            placePhotoRemote = scope.get<PlacePhotoRemoteSource>(),
            contextProvider = scope.get<ContextProvider>(named("CONTEXT_PROVIDER"))
        )
    }
}
