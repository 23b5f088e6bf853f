/*
 * Builds a SearchPlacesInteractor for Koin from the remote place source and an Executor from the
 * requesting scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.places.places.interactor.SearchPlacesInteractor
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import java.util.concurrent.Executor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Registrable directly as a Koin definition.
 */
internal class SearchPlacesInteractorDefinition(private val thisModule: Module) :
    (Scope, DefinitionParameters) -> SearchPlacesInteractor {
    /**
     * The Executor must be bound under NETWORK_EXECUTOR; the place source resolves by type, and
     * order follows the constructor.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): SearchPlacesInteractor = SearchPlacesInteractor(
        scope.get<PlaceRemoteSource>(
                qualifier = null,
        ) as PlaceRemoteSource,
        scope.get<Executor>(
                qualifier = named("NETWORK_EXECUTOR"),
        ) as Executor
    )
}
