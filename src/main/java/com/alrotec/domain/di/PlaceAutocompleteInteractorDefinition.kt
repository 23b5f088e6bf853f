/*
 * Builds a PlaceAutocompleteInteractor for Koin from the remote place source and the named context
 * provider.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.interactor.PlaceAutocompleteInteractor
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Typed as Koin's definition function so it can be registered directly.
 */
internal class PlaceAutocompleteInteractorDefinition(private val thisModule: Module) :
    (Scope, DefinitionParameters) -> PlaceAutocompleteInteractor {
    /**
     * PlaceRemoteSource resolves by type, ContextProvider under CONTEXT_PROVIDER; Koin throws if
     * either is missing.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): PlaceAutocompleteInteractor = PlaceAutocompleteInteractor(
        scope.get<PlaceRemoteSource>(
                qualifier = null,
        ) as PlaceRemoteSource,
        scope.get<ContextProvider>(
                qualifier = named("CONTEXT_PROVIDER"),
        ) as ContextProvider
    )
}
