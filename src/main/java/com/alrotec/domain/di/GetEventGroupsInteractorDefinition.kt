/*
 * Supplies Koin with a GetEventGroupsInteractor built from a context provider and the remote event
 * source.
 */
package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.GetEventGroupsInteractor
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Typed as a Koin definition function so it can be registered directly.
 */
internal class GetEventGroupsInteractorDefinition(private val thisModule: Module) :
    (Scope, DefinitionParameters) -> GetEventGroupsInteractor {
    /**
     * ContextProvider comes first here and is resolved under CONTEXT_PROVIDER, EventRemoteSource
     * by type alone; a missing binding throws.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): GetEventGroupsInteractor = GetEventGroupsInteractor(
        scope.get<ContextProvider>(
                qualifier = named("CONTEXT_PROVIDER"),
        ) as ContextProvider,
        scope.get<EventRemoteSource>(
                qualifier = null,
        ) as EventRemoteSource
    )
}
