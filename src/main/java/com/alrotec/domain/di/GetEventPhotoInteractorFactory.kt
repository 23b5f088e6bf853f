/*
 * Builds the event variant of GetPhotoInteractor from a Koin scope, wiring the event photo remote
 * source, vote remote source, user info local source, guest cache and the named context provider.
 */
package com.alrotec.domain.di

import com.alrotec.domain.event.source.EventPhotoRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.interactor.GetEventPhotoInteractor
import com.alrotec.domain.photo.interactor.GetPhotoInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.vote.source.VoteRemoteSource
import com.alrotec.local.inmemory.GuestCache
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The declared result is GetPhotoInteractor, so the event implementation is exposed only through
 * the type shared with the place and experience factories.
 */
internal class GetEventPhotoInteractorFactory(private val module: Module) :
    (Scope, DefinitionParameters) -> GetPhotoInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetPhotoInteractor {
        // Argument order follows this constructor: sources first and context provider last, unlike
        // the user interactors, which take it first.
        return GetEventPhotoInteractor(
            scope.get<EventPhotoRemoteSource>(),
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
