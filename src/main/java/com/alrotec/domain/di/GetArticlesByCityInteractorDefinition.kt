/*
 * Gives Koin a GetArticlesByCityInteractor wired to an AllArticlesRemoteSource and the Executor
 * registered as NETWORK_EXECUTOR. Each call to invoke builds a new instance.
 */
package com.alrotec.domain.di

import com.alrotec.domain.article.interactor.GetArticlesByCityInteractor
import com.alrotec.domain.article.source.AllArticlesRemoteSource
import java.util.concurrent.Executor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** Creates a [GetArticlesByCityInteractor] with its dependencies resolved through [module]. */
internal class GetArticlesByCityInteractorDefinition(private val module: Module) : (Scope, DefinitionParameters) -> GetArticlesByCityInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetArticlesByCityInteractor {
        // An unnamed Executor would not satisfy the second lookup. Koin throws when no definition
        // matches a requested type and qualifier.
        return GetArticlesByCityInteractor(
            scope.get<AllArticlesRemoteSource>(),
            scope.get<Executor>(named("NETWORK_EXECUTOR"))
        )
    }
}
