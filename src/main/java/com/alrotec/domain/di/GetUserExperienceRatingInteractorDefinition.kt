/*
 * Builds a GetUserExperienceRatingInteractor for Koin from a context provider and the remote event
 * rating source.
 */
package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.GetUserExperienceRatingInteractor
import com.alrotec.domain.event.source.EventRatingRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implements Koin's definition function type for direct registration.
 */
internal class GetUserExperienceRatingInteractorDefinition(
    private val thisModule: Module
) : (Scope, DefinitionParameters) -> GetUserExperienceRatingInteractor {
    /**
     * Both lookups pass a null qualifier, so the ContextProvider must be bound without a name for
     * this to resolve; otherwise Koin throws.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): GetUserExperienceRatingInteractor = GetUserExperienceRatingInteractor(
        scope.get<ContextProvider>(
                qualifier = null,
        ) as ContextProvider,
        scope.get<EventRatingRemoteSource>(
                qualifier = null,
        ) as EventRatingRemoteSource
    )
}
