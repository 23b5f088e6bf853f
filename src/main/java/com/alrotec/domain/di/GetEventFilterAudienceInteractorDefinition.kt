/*
 * Supplies Koin with a GetEventFilterAudienceInteractor whose ContextProvider and
 * EventRemoteSource are both taken from the scope when the definition is resolved.
 */
package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.GetEventFilterAudienceInteractor
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class GetEventFilterAudienceInteractorDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> GetEventFilterAudienceInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetEventFilterAudienceInteractor {
        // The ContextProvider is requested by its "CONTEXT_PROVIDER" name and the
        // EventRemoteSource by type alone; the arguments follow the constructor's order, with the
        // context first.
        return GetEventFilterAudienceInteractor(
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")),
            scope.get<EventRemoteSource>()
        )
    }
}
