/*
 * Provides Koin with a SearchArticleInteractor built from an ArticleRemoteSource and the Executor
 * registered under the name NETWORK_EXECUTOR. Both are looked up in the scope passed to invoke.
 */
package com.alrotec.domain.di

import com.alrotec.domain.article.interactor.SearchArticleInteractor
import com.alrotec.domain.article.source.ArticleRemoteSource
import java.util.concurrent.Executor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** Creates a [SearchArticleInteractor] with its dependencies resolved through [module]. */
internal class SearchArticleInteractorDefinition(private val module: Module) : (Scope, DefinitionParameters) -> SearchArticleInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): SearchArticleInteractor {
        // The Executor lookup needs that exact name, so an unnamed Executor definition would not
        // satisfy it.
        return SearchArticleInteractor(
            scope.get<ArticleRemoteSource>(),
            scope.get<Executor>(named("NETWORK_EXECUTOR"))
        )
    }
}
