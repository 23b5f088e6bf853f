/*
 * Wires event tip deletion for Koin: invoke fetches the event tips remote source and the context
 * provider from the given scope and passes them into a new DeleteEventTipInteractor.
 */
package com.alrotec.domain.di

import com.alrotec.domain.event.source.EventTipsRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.tip.interactor.DeleteEventTipInteractor
import com.alrotec.domain.tip.interactor.DeleteTipInteractor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class DeleteEventTipInteractorDefinition(
    private val module: Module
) : (Scope, DefinitionParameters) -> DeleteTipInteractor {
    /**
     * The context provider is found only if it was registered under the same "CONTEXT_PROVIDER"
     * qualifier. An unqualified registration would not match.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): DeleteTipInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return DeleteEventTipInteractor(
            eventTipsRemoteSource = scope.get<EventTipsRemoteSource>(),
            contextProvider = scope.get<ContextProvider>(named("CONTEXT_PROVIDER"))
        )
    }
}
