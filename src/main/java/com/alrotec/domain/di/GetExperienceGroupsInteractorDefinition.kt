/*
 * Supplies Koin with a GetExperienceGroupsInteractor built from a context provider and the remote
 * experience source.
 */
package com.alrotec.domain.di

import com.alrotec.domain.experience.interactor.GetExperienceGroupsInteractor
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Registrable directly as a Koin definition function.
 */
internal class GetExperienceGroupsInteractorDefinition(private val thisModule: Module) :
    (Scope, DefinitionParameters) -> GetExperienceGroupsInteractor {
    /**
     * The named CONTEXT_PROVIDER binding is passed first, then ExperienceRemoteSource resolved by
     * type; order follows the constructor's parameters.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): GetExperienceGroupsInteractor = GetExperienceGroupsInteractor(
        scope.get<ContextProvider>(
                qualifier = named("CONTEXT_PROVIDER"),
        ) as ContextProvider,
        scope.get<ExperienceRemoteSource>(
                qualifier = null,
        ) as ExperienceRemoteSource
    )
}
