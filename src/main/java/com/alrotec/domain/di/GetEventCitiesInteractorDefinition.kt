/*
 * Builds a GetEventCitiesInteractor for Koin, resolving the qualified ContextProvider and an
 * EventRemoteSource from the scope passed to invoke.
 */
package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.GetEventCitiesInteractor
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class GetEventCitiesInteractorDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> GetEventCitiesInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetEventCitiesInteractor {
        // Here the ContextProvider comes first and the remote source second, the reverse of the
        // suggestion definitions; the order must follow this constructor.
        return GetEventCitiesInteractor(
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")),
            scope.get<EventRemoteSource>()
        )
    }
}
