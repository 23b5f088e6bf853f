/*
 * Builds a GetHomePlacesInteractor for Koin from the remote place source and a named Executor.
 */
package com.alrotec.domain.di

import com.alrotec.domain.places.places.interactor.GetHomePlacesInteractor
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import java.util.concurrent.Executor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Usable directly as a Koin definition.
 */
internal class GetHomePlacesInteractorDefinition(private val thisModule: Module) :
    (Scope, DefinitionParameters) -> GetHomePlacesInteractor {
    /**
     * The Executor is looked up only under the NETWORK_EXECUTOR name, the place source by type;
     * Koin throws when either is unregistered.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): GetHomePlacesInteractor = GetHomePlacesInteractor(
        scope.get<PlaceRemoteSource>(
                qualifier = null,
        ) as PlaceRemoteSource,
        scope.get<Executor>(
                qualifier = named("NETWORK_EXECUTOR"),
        ) as Executor
    )
}
