/*
 * Tells Koin how to build an ArticleRemoteSource. invoke resolves the service and two mappers from
 * the given scope and passes them, together with a newly built suggestions mapper, to a new
 * ArticleRemoteSourceImpl.
 */
package com.alrotec.remote.di

import com.alrotec.domain.article.source.ArticleRemoteSource
import com.alrotec.remote.article.mapper.ArticleSuggestionMapper
import com.alrotec.remote.article.mapper.AutocompleteResponseMapper
import com.alrotec.remote.article.mapper.RemoteArticleMapper
import com.alrotec.remote.article.service.ArticleService
import com.alrotec.remote.article.source.ArticleRemoteSourceImpl
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ArticleRemoteSourceDefinition(
    private val thisModule: Module
) : (Scope, DefinitionParameters) -> ArticleRemoteSource {
    /**
     * Koin's get throws when no definition matches the requested class, so ArticleService,
     * RemoteArticleMapper and AutocompleteResponseMapper must each be declared in a module this
     * scope can reach.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): ArticleRemoteSource {
        // suggestionsMapper is a new ArticleSuggestionMapper per call, outside the lookup. The
        // service, RemoteArticleMapper and AutocompleteResponseMapper are all requested without
        // a name.
        return ArticleRemoteSourceImpl(
            service = scope.get<ArticleService>(),
            mapper = scope.get<RemoteArticleMapper>(),
            suggestionsMapper = ArticleSuggestionMapper(),
            autocompleteMapper = scope.get<AutocompleteResponseMapper>()
        )
    }
}
