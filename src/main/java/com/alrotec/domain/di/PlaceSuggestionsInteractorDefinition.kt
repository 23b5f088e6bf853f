/*
 * Supplies a Koin definition for place suggestions: invoke builds a PlaceSuggestionsInteractor
 * from the named context provider and the same PlaceRemoteSource type that the place-fetching
 * definition uses.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.interactor.PlaceSuggestionsInteractor
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class PlaceSuggestionsInteractorDefinition(
    private val module: Module
) : (Scope, DefinitionParameters) -> PlaceSuggestionsInteractor {
    /**
     * Both lookups go through the given scope, so which instances arrive depends on how those
     * types are registered there.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): PlaceSuggestionsInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return PlaceSuggestionsInteractor(
            placeRemoteSource = scope.get<PlaceRemoteSource>(),
            contextProvider = scope.get<ContextProvider>(named("CONTEXT_PROVIDER"))
        )
    }
}
