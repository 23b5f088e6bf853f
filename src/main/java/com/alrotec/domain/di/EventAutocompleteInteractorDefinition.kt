/*
 * Supplies Koin with an EventAutocompleteInteractor wired to an EventRemoteSource and the
 * qualified ContextProvider, both resolved from the calling scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.EventAutocompleteInteractor
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class EventAutocompleteInteractorDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> EventAutocompleteInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): EventAutocompleteInteractor {
        // The remote source comes first and the context provider second, as in the suggestion
        // definitions; the event filter and cities definitions pass them the other way round.
        return EventAutocompleteInteractor(
            scope.get<EventRemoteSource>(),
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER"))
        )
    }
}
