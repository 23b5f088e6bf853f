package com.alrotec.domain.di

import com.alrotec.domain.experience.source.ExperiencePhotoRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.interactor.DeleteExperiencePhotoInteractor
import com.alrotec.domain.photo.interactor.DeletePhotoInteractor
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Experience variant of DeletePhotoInteractor. It takes ExperiencePhotoRemoteSource, whereas the
 * experience tip definitions take ExperienceRemoteSource.
 */
internal class DeleteExperiencePhotoInteractorDefinition(
    private val module: xd.a_2
) : (a_2) -> DeletePhotoInteractor {
    /**
     * The argument is unused. Lookups run on each call, so this definition holds no instances.
     */
    override fun invoke(it: a_2): DeletePhotoInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return DeleteExperiencePhotoInteractor(
            experiencePhotoRemoteSource = module.f.a.b(f_2("", ExperiencePhotoRemoteSource::class, null, b_2.m)) as ExperiencePhotoRemoteSource,
            contextProvider = module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider
        )
    }
}
