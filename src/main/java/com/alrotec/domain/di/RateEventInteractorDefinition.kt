/*
 * Builds a RateEventInteractor for Koin from the ContextProvider named CONTEXT_PROVIDER and an
 * EventRatingRemoteSource, both taken from the scope given to invoke.
 */
package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.RateEventInteractor
import com.alrotec.domain.event.source.EventRatingRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** Creates a [RateEventInteractor] with its dependencies resolved through [module]. */
internal class RateEventInteractorDefinition(private val module: Module) : (Scope, DefinitionParameters) -> RateEventInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): RateEventInteractor {
        // The interactor is constructed afresh on each call. The stored module and the passed
        // parameters play no part.
        return RateEventInteractor(
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")),
            scope.get<EventRatingRemoteSource>()
        )
    }
}
