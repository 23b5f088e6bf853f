/*
 * Builds the experience variant of GetPhotoInteractor from a Koin scope; it differs from the event
 * and place factories only in taking ExperiencePhotoRemoteSource as its first argument.
 */
package com.alrotec.domain.di

import com.alrotec.domain.experience.source.ExperiencePhotoRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.interactor.GetExperiencePhotoInteractor
import com.alrotec.domain.photo.interactor.GetPhotoInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.vote.source.VoteRemoteSource
import com.alrotec.local.inmemory.GuestCache
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Because the declared type is GetPhotoInteractor, callers see only that type; the vote source,
 * user info source, guest cache and named context provider come from the same lookups the event
 * and place variants make.
 */
internal class GetExperiencePhotoInteractorFactory(private val module: Module) :
    (Scope, DefinitionParameters) -> GetPhotoInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetPhotoInteractor {
        return GetExperiencePhotoInteractor(
            scope.get<ExperiencePhotoRemoteSource>(),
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
