/*
 * Builds a CuratedListSuggestionsInteractor when Koin resolves this definition, taking both of its
 * dependencies from the scope that Koin passes to invoke.
 */
package com.alrotec.domain.di

import com.alrotec.domain.curatedlist.interactor.CuratedListSuggestionsInteractor
import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class CuratedListSuggestionsInteractorDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> CuratedListSuggestionsInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): CuratedListSuggestionsInteractor {
        // The remote source is looked up by type alone, while the ContextProvider lookup needs the
        // "CONTEXT_PROVIDER" qualifier to match the name it was registered under, or resolution
        // fails at runtime.
        return CuratedListSuggestionsInteractor(
            scope.get<CuratedListRemoteSource>(),
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER"))
        )
    }
}
