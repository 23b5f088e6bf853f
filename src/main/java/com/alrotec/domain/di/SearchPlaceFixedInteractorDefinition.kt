/*
 * Supplies Koin with a SearchPlaceFixedInteractor built from the remote place source and the named
 * context provider.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.interactor.SearchPlaceFixedInteractor
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin definition function type, usable in place of a lambda.
 */
internal class SearchPlaceFixedInteractorDefinition(private val thisModule: Module) :
    (Scope, DefinitionParameters) -> SearchPlaceFixedInteractor {
    /**
     * The ContextProvider lookup requires the CONTEXT_PROVIDER qualifier; an unregistered binding
     * makes Koin throw at creation.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): SearchPlaceFixedInteractor = SearchPlaceFixedInteractor(
        scope.get<PlaceRemoteSource>(
                qualifier = null,
        ) as PlaceRemoteSource,
        scope.get<ContextProvider>(
                qualifier = named("CONTEXT_PROVIDER"),
        ) as ContextProvider
    )
}
