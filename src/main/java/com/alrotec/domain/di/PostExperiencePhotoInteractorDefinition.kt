package com.alrotec.domain.di

import com.alrotec.domain.experience.source.ExperiencePhotoRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.interactor.PostExperiencePhotoInteractor
import com.alrotec.domain.photo.interactor.PostPhotoInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Experience variant of PostPhotoInteractor, built on ExperiencePhotoRemoteSource. The experience
 * tip definitions use ExperienceRemoteSource instead.
 */
internal class PostExperiencePhotoInteractorDefinition(
    private val module: xd.a_2
) : (a_2) -> PostPhotoInteractor {
    /**
     * The argument is unused. Dependencies are resolved anew on every call, and a lookup of the
     * wrong type fails at its cast with ClassCastException.
     */
    override fun invoke(it: a_2): PostPhotoInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return PostExperiencePhotoInteractor(
            experiencePhotoRemoteSource = module.f.a.b(f_2("", ExperiencePhotoRemoteSource::class, null, b_2.m)) as ExperiencePhotoRemoteSource,
            userInfoLocalSource = module.f.a.b(f_2("", UserInfoLocalSource::class, null, b_2.m)) as UserInfoLocalSource,
            contextProvider = module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider
        )
    }
}
