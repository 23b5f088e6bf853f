/*
 * Supplies Koin with a SearchCuratedListsInteractor that pairs a CuratedListRemoteSource with the
 * Executor named "NETWORK_EXECUTOR", both resolved from the calling scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.curatedlist.interactor.SearchCuratedListsInteractor
import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import java.util.concurrent.Executor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class SearchCuratedListsInteractorDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> SearchCuratedListsInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): SearchCuratedListsInteractor {
        // The qualifier selects the network Executor specifically; without it, the lookup would go
        // to the unqualified Executor that the bookmark definitions request.
        return SearchCuratedListsInteractor(
            scope.get<CuratedListRemoteSource>(),
            scope.get<Executor>(named("NETWORK_EXECUTOR"))
        )
    }
}
