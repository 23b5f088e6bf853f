package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.GetUserEventRatingInteractor
import com.alrotec.domain.event.source.EventRatingRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** Creates a [GetUserEventRatingInteractor] with its dependencies resolved through [module]. */
internal class GetUserEventRatingInteractorDefinition(private val module: Module) : (Scope, DefinitionParameters) -> GetUserEventRatingInteractor {
    /**
     * it is never read; ContextProvider is requested by its name CONTEXT_PROVIDER, and
     * EventRatingRemoteSource with no name.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): GetUserEventRatingInteractor {
        // Each as cast throws ClassCastException if module returns an object of another type.
        return GetUserEventRatingInteractor(
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")),
            scope.get<EventRatingRemoteSource>()
        )
    }
}
