/*
 * Builds an ExperienceSuggestionsInteractor for Koin from an ExperienceRemoteSource and the
 * ContextProvider named "CONTEXT_PROVIDER", both fetched from the scope given to invoke.
 */
package com.alrotec.domain.di

import com.alrotec.domain.experience.interactor.ExperienceSuggestionsInteractor
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class ExperienceSuggestionsInteractorDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> ExperienceSuggestionsInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): ExperienceSuggestionsInteractor {
        // If either lookup finds no definition, get throws before the constructor runs, so the
        // failure surfaces where this interactor is first requested.
        return ExperienceSuggestionsInteractor(
            scope.get<ExperienceRemoteSource>(),
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER"))
        )
    }
}
