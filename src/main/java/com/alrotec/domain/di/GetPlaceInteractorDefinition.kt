/*
 * Builds the place-fetching interactor for Koin: invoke resolves the place remote source and the
 * context provider from the scope Koin passes in and builds a GetPlaceInteractor.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.interactor.GetPlaceInteractor
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class GetPlaceInteractorDefinition(
    private val module: Module
) : (Scope, DefinitionParameters) -> GetPlaceInteractor {
    /**
     * Returns the concrete GetPlaceInteractor type itself, a new one per call, and ignores the
     * definition parameters.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): GetPlaceInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return GetPlaceInteractor(
            placeRemote = scope.get<PlaceRemoteSource>(),
            contextProvider = scope.get<ContextProvider>(named("CONTEXT_PROVIDER"))
        )
    }
}
