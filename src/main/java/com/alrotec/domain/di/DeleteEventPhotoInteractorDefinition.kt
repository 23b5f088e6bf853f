package com.alrotec.domain.di

import com.alrotec.domain.event.source.EventPhotoRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.interactor.DeleteEventPhotoInteractor
import com.alrotec.domain.photo.interactor.DeletePhotoInteractor
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Event variant of DeletePhotoInteractor, backed by EventPhotoRemoteSource. Unlike the post
 * variants, it needs no UserInfoLocalSource.
 */
internal class DeleteEventPhotoInteractorDefinition(
    private val module: xd.a_2
) : (a_2) -> DeletePhotoInteractor {
    /**
     * The argument is ignored. "CONTEXT_PROVIDER" has to match the name used when the provider was
     * registered.
     */
    override fun invoke(it: a_2): DeletePhotoInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return DeleteEventPhotoInteractor(
            eventPhotoRemoteSource = module.f.a.b(f_2("", EventPhotoRemoteSource::class, null, b_2.m)) as EventPhotoRemoteSource,
            contextProvider = module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider
        )
    }
}
