/*
 * Creates an EventSuggestionsInteractor from the scope Koin hands to invoke, resolving its
 * dependencies at the moment the interactor is built.
 */
package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.EventSuggestionsInteractor
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class EventSuggestionsInteractorDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> EventSuggestionsInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): EventSuggestionsInteractor {
        // The EventRemoteSource is looked up by type only; the ContextProvider lookup fails at
        // runtime unless a definition exists under the "CONTEXT_PROVIDER" name.
        return EventSuggestionsInteractor(
            scope.get<EventRemoteSource>(),
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER"))
        )
    }
}
