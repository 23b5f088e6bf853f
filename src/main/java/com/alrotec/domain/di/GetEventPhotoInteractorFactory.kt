package com.alrotec.domain.di

import com.alrotec.domain.event.source.EventPhotoRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.interactor.GetEventPhotoInteractor
import com.alrotec.domain.photo.interactor.GetPhotoInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.vote.source.VoteRemoteSource
import com.alrotec.local.inmemory.GuestCache
import injection.InjectParameters
import parameters.FunctionCityObserver
import parameters.FunctionObserver
import dsl.Module

/**
 * Exposes the event-specific implementation through the shared GetPhotoInteractor type, so callers
 * can swap photo kinds without changing their own code.
 */
internal class GetEventPhotoInteractorFactory(private val module: Module) :
    (FunctionObserver) -> GetPhotoInteractor {
    override fun invoke(it: FunctionObserver): GetPhotoInteractor {
        // Only the first argument is event-specific. The vote source, user info, GuestCache and
        // "CONTEXT_PROVIDER" context are the same bindings the place and experience factories use.
        return GetEventPhotoInteractor(
            module.context.registry.resolve(InjectParameters("", EventPhotoRemoteSource::class, null, FunctionCityObserver.DEFAULT)) as EventPhotoRemoteSource,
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
