/*
 * Turns ArticleService paging calls into domain Page objects. Each method executes its call
 * synchronously on the calling thread, reads the total hit count and maps each hit's item through
 * RemoteArticleMapper. Both methods repeat the same unpacking steps and differ only in the service
 * call.
 */
package com.alrotec.remote.article.source

import com.alrotec.domain.article.model.Article
import com.alrotec.domain.article.source.AllArticlesRemoteSource
import com.alrotec.domain.general.datasource.Page
import com.alrotec.remote.article.mapper.RemoteArticleMapper
import com.alrotec.remote.article.model.RemoteArticle
import com.alrotec.remote.article.service.ArticleService
import com.alrotec.remote.general.model.ElasticRemotePage

internal class AllArticlesRemoteSourceImpl(
    private val service: ArticleService,
    private val mapper: RemoteArticleMapper,
) : AllArticlesRemoteSource {

    override fun getArticles(starting: Int, perPage: Int): Page<Article> {
        val call = service.getArticles(starting, perPage)
        // Retrofit gives a null body for a non-2xx response, and casting null to this non-null
        // type throws instead of producing an empty page.
        val responsePage = call.execute().body() as ElasticRemotePage<RemoteArticle>
        val total = responsePage.hitsWrapper.totalCount
        // Only each hit's item reaches the mapper, and the total is copied unchanged next to the
        // mapped list.
        val articles = responsePage.hitsWrapper.hits.map { mapper.mapFrom(it.item) }
        return Page(total, articles)
    }

    override fun getArticlesByCity(starting: Int, perPage: Int, cityId: Long): Page<Article> {
        val call = service.getArticlesByCity(starting, perPage, cityId)
        val responsePage = call.execute().body() as ElasticRemotePage<RemoteArticle>
        val total = responsePage.hitsWrapper.totalCount
        val articles = responsePage.hitsWrapper.hits.map { mapper.mapFrom(it.item) }
        return Page(total, articles)
    }
}
