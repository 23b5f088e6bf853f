package com.alrotec.domain.di

import com.alrotec.domain.experience.source.ExperiencePhotoRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.interactor.GetExperiencePhotoInteractor
import com.alrotec.domain.photo.interactor.GetPhotoInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.vote.source.VoteRemoteSource
import com.alrotec.local.inmemory.GuestCache
import injection.InjectParameters
import parameters.FunctionCityObserver
import parameters.FunctionObserver
import dsl.Module

/**
 * Exposes the experience-specific implementation through the shared GetPhotoInteractor type, so
 * the place, event and experience flows all share one caller contract.
 */
internal class GetExperiencePhotoInteractorFactory(private val module: Module) :
    (FunctionObserver) -> GetPhotoInteractor {
    override fun invoke(it: FunctionObserver): GetPhotoInteractor {
        // Only the first argument is experience-specific. The vote source, user info, GuestCache
        // and "CONTEXT_PROVIDER" context are the same bindings used by the place and event
        // factories.
        return GetExperiencePhotoInteractor(
            module.context.registry.resolve(InjectParameters("", ExperiencePhotoRemoteSource::class, null, FunctionCityObserver.DEFAULT)) as ExperiencePhotoRemoteSource,
            module.context.registry.resolve(InjectParameters("", VoteRemoteSource::class, null, FunctionCityObserver.DEFAULT)) as VoteRemoteSource,
            module.context.registry.resolve(InjectParameters("", UserInfoLocalSource::class, null, FunctionCityObserver.DEFAULT)) as UserInfoLocalSource,
            module.context.registry.resolve(InjectParameters("", GuestCache::class, null, FunctionCityObserver.DEFAULT)) as GuestCache,
            module.context.registry.resolve(
                InjectParameters(
                    "CONTEXT_PROVIDER",
                    ContextProvider::class,
                    null,
                    FunctionCityObserver.DEFAULT
                )
            ) as ContextProvider
        )
    }
}
