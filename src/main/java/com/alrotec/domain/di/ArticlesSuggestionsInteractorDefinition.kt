/*
 * Builds an ArticlesSuggestionsInteractor for Koin, pulling an ArticleRemoteSource and the
 * ContextProvider registered under the "CONTEXT_PROVIDER" qualifier out of the scope that Koin
 * passes to invoke.
 */
package com.alrotec.domain.di

import com.alrotec.domain.article.interactor.ArticlesSuggestionsInteractor
import com.alrotec.domain.article.source.ArticleRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class ArticlesSuggestionsInteractorDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> ArticlesSuggestionsInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): ArticlesSuggestionsInteractor {
        // The arguments are positional, so their order must follow the interactor's constructor;
        // if either lookup finds no definition, get throws and nothing is built.
        return ArticlesSuggestionsInteractor(
            scope.get<ArticleRemoteSource>(),
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER"))
        )
    }
}
