/*
 * Builds a SearchExperiencesInteractor for Koin from an ExperienceRemoteSource and the
 * "NETWORK_EXECUTOR" Executor, in the same way as the curated list search definition.
 */
package com.alrotec.domain.di

import com.alrotec.domain.experience.interactor.SearchExperiencesInteractor
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import java.util.concurrent.Executor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class SearchExperiencesInteractorDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> SearchExperiencesInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): SearchExperiencesInteractor {
        // If no definition exists for either the type or the qualifier, get throws and nothing is
        // built.
        return SearchExperiencesInteractor(
            scope.get<ExperienceRemoteSource>(),
            scope.get<Executor>(named("NETWORK_EXECUTOR"))
        )
    }
}
