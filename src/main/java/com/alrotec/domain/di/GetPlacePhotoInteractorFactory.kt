/*
 * Builds the place variant of GetPhotoInteractor from a Koin scope, passing the place photo remote
 * source, then the vote source, user info local source, guest cache and named context provider.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.interactor.GetPhotoInteractor
import com.alrotec.domain.photo.interactor.GetPlacePhotoInteractor
import com.alrotec.domain.places.places.source.PlacePhotoRemoteSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.vote.source.VoteRemoteSource
import com.alrotec.local.inmemory.GuestCache
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Declaring GetPhotoInteractor as the result keeps the concrete GetPlacePhotoInteractor behind the
 * type shared with the event and experience factories.
 */
internal class GetPlacePhotoInteractorFactory(private val module: Module) :
    (Scope, DefinitionParameters) -> GetPhotoInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetPhotoInteractor {
        // Only the first argument differs from the other photo factories.
        return GetPlacePhotoInteractor(
            scope.get<PlacePhotoRemoteSource>(),
            scope.get<VoteRemoteSource>(),
            scope.get<UserInfoLocalSource>(),
            scope.get<GuestCache>(),
            scope.get<ContextProvider>(
                    named("CONTEXT_PROVIDER"),
                    null,
            ) as ContextProvider
        )
    }
}
