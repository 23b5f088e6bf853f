/*
 * Creates a GetCategoriesInteractor for Koin from the remote place source, CategoriesCache and
 * named context provider in the requesting scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.categories.interactor.GetCategoriesInteractor
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import com.alrotec.local.inmemory.CategoriesCache
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin factory function type, usable wherever a definition lambda is accepted.
 */
internal class GetCategoriesInteractorDefinition(
    private val thisModule: Module
) : (Scope, DefinitionParameters) -> GetCategoriesInteractor {
    /**
     * Positional arguments follow the constructor's order; only ContextProvider is looked up by
     * the CONTEXT_PROVIDER name, and any missing binding makes Koin throw.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): GetCategoriesInteractor = GetCategoriesInteractor(
        scope.get<PlaceRemoteSource>(
                qualifier = null,
        ) as PlaceRemoteSource,
        scope.get<CategoriesCache>(
                qualifier = null,
        ) as CategoriesCache,
        scope.get<ContextProvider>(
                qualifier = named("CONTEXT_PROVIDER"),
        ) as ContextProvider
    )
}
