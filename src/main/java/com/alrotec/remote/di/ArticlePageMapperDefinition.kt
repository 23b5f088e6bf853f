package com.alrotec.remote.di

import com.alrotec.domain.article.model.Article
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.article.model.RemoteArticle
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import injection.InjectParameters
import module.Module
import parameter.FunctionObserver
import parameter.LazyModeSync

internal class ArticlePageMapperDefinition(private val module: Module) :
    (FunctionObserver) -> PageKeyedRemotePageMapper<RemoteArticle, Article> {
    /**
     * Lookup is by raw Mapper::class, so the ARTICLE_MAPPER name alone must select the
     * RemoteArticle to Article mapper.
     */
    override fun invoke(it: FunctionObserver): PageKeyedRemotePageMapper<RemoteArticle, Article> = PageKeyedRemotePageMapper(
        singleMapper = with(module.context.instances) { resolve(InjectParameters("ARTICLE_MAPPER", Mapper::class, null, LazyModeSync.NONE)) }
    )
}
