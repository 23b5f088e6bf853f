/*
 * Gives Koin a SaveRecentSearchInteractor wired to a RecentSearchesLocalSource, fetched from the
 * scope by type with no name qualifier.
 */
package com.alrotec.domain.di

import com.alrotec.domain.recentsearch.SaveRecentSearchInteractor
import com.alrotec.local.user.source.recentsearches.RecentSearchesLocalSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Creates a [SaveRecentSearchInteractor] with its dependency resolved through [module]. */
internal class SaveRecentSearchInteractorDefinition(private val module: Module) : (Scope, DefinitionParameters) -> SaveRecentSearchInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): SaveRecentSearchInteractor {
        // Each invoke builds a separate interactor. Neither the module nor the definition
        // parameters are read.
        return SaveRecentSearchInteractor(
            scope.get<RecentSearchesLocalSource>()
        )
    }
}
