package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.ReportedPhotosFilterManager
import com.alrotec.domain.photo.data.PhotosRemoteSourcesFacade
import com.alrotec.domain.photo.interactor.GetPreviewPhotosInteractor
import injection.InjectParameters
import parameters.FunctionCityObserver
import parameters.FunctionObserver
import dsl.Module

/**
 * Builds the preview-photos interactor. It needs no vote packer or user source, only the context,
 * the photo facade and the reported-photos filter.
 */
internal class GetPreviewPhotosInteractorFactory(private val module: Module) :
    (FunctionObserver) -> GetPreviewPhotosInteractor {
    override fun invoke(it: FunctionObserver): GetPreviewPhotosInteractor {
        // Unlike the other photo factories, ContextProvider is the first argument here. Keep the
        // order in step with the constructor.
        return GetPreviewPhotosInteractor(
            module.context.registry.resolve(
                InjectParameters(
                    "",
                    ContextProvider::class,
                    null,
                    FunctionCityObserver.DEFAULT
                )
            ) as ContextProvider,
            module.context.registry.resolve(InjectParameters("", PhotosRemoteSourcesFacade::class, null, FunctionCityObserver.DEFAULT)) as PhotosRemoteSourcesFacade,
            module.context.registry.resolve(InjectParameters("", ReportedPhotosFilterManager::class, null, FunctionCityObserver.DEFAULT)) as ReportedPhotosFilterManager
        )
    }
}
