package com.alrotec.remote.di

import com.alrotec.domain.article.source.AllArticlesRemoteSource
import com.alrotec.remote.article.mapper.RemoteArticleMapper
import com.alrotec.remote.article.service.ArticleService
import com.alrotec.remote.article.source.AllArticlesRemoteSourceImpl
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class AllArticlesRemoteSourceDefinition(
    private val thisModule: Module
) : (Scope, DefinitionParameters) -> AllArticlesRemoteSource {
    override fun invoke(scope: Scope, it: DefinitionParameters): AllArticlesRemoteSource {
        // Takes only the ArticleService and RemoteArticleMapper, both requested without a
        // name. A new AllArticlesRemoteSourceImpl is built on every call.
        return AllArticlesRemoteSourceImpl(
            service = scope.get<ArticleService>(),
            mapper = scope.get<RemoteArticleMapper>()
        )
    }
}
