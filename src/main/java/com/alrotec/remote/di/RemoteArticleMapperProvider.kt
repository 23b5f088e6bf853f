/*
 * Provides the Mapper from RemoteArticle to Article as a new RemoteArticleMapper and draws no
 * dependencies from the scope.
 */
package com.alrotec.remote.di

import com.alrotec.domain.article.model.Article
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.article.mapper.RemoteArticleMapper
import com.alrotec.remote.article.model.RemoteArticle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteArticleMapperProvider : (Scope, DefinitionParameters) -> Mapper<RemoteArticle, Article> {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): Mapper<RemoteArticle, Article> {
        // The mapper is constructed on every invoke, so whether one instance is shared is up to
        // how Koin registers this definition.
        return RemoteArticleMapper()
    }
}
