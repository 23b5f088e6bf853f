package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.interactor.GetPhotoInteractor
import com.alrotec.domain.photo.interactor.GetPlacePhotoInteractor
import com.alrotec.domain.places.places.source.PlacePhotoRemoteSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.vote.source.VoteRemoteSource
import com.alrotec.local.inmemory.GuestCache
import injection.InjectParameters
import parameters.FunctionCityObserver
import parameters.FunctionObserver
import dsl.Module

/**
 * Exposes the place-specific implementation through the shared GetPhotoInteractor type. The event
 * and experience factories differ only in their first source and concrete class.
 */
internal class GetPlacePhotoInteractorFactory(private val module: Module) :
    (FunctionObserver) -> GetPhotoInteractor {
    override fun invoke(it: FunctionObserver): GetPhotoInteractor {
        // Apart from the first argument, the sources come from the same bindings as in the sibling
        // photo factories: vote source, user info, the in-memory GuestCache, then the
        // "CONTEXT_PROVIDER" context.
        return GetPlacePhotoInteractor(
            module.context.registry.resolve(InjectParameters("", PlacePhotoRemoteSource::class, null, FunctionCityObserver.DEFAULT)) as PlacePhotoRemoteSource,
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
