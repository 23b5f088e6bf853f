/*
 * Builds a GetPreviewPhotosInteractor from a Koin scope with a context provider, the photos
 * remote-sources facade and the reported-photos filter.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.ReportedPhotosFilterManager
import com.alrotec.domain.photo.data.PhotosRemoteSourcesFacade
import com.alrotec.domain.photo.interactor.GetPreviewPhotosInteractor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GetPreviewPhotosInteractorFactory(private val module: Module) :
    (Scope, DefinitionParameters) -> GetPreviewPhotosInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetPreviewPhotosInteractor {
        // The context provider is requested with null as its qualifier rather than the
        // CONTEXT_PROVIDER name the other factories use, so Koin resolves it from an unqualified
        // ContextProvider definition.
        return GetPreviewPhotosInteractor(
            scope.get<ContextProvider>(
                    null,
            ) as ContextProvider,
            scope.get<PhotosRemoteSourcesFacade>(),
            scope.get<ReportedPhotosFilterManager>()
        )
    }
}
