/*
 * Supplies a Koin definition for a PageKeyedRemotePageMapper that turns pages of RemoteArticle
 * into Article. Its per-item mapper is taken from the scope under the ARTICLE_MAPPER qualifier.
 */
package com.alrotec.remote.di

import com.alrotec.domain.article.model.Article
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.article.model.RemoteArticle
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class ArticlePageMapperDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> PageKeyedRemotePageMapper<RemoteArticle, Article> {
    /**
     * The qualified lookup runs on every invoke, so an ARTICLE_MAPPER definition must already be
     * registered, or Koin fails to resolve it.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): PageKeyedRemotePageMapper<RemoteArticle, Article> = PageKeyedRemotePageMapper(
        modelMapper = scope.get(named("ARTICLE_MAPPER"))
    )
}
