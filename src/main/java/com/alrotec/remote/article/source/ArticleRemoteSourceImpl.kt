/*
 * Implements the domain article remote source on top of ArticleService, running every call
 * synchronously and mapping remote models into domain types. The two fetch methods sort responses
 * three ways: a success maps the body, HTTP 404 becomes UnavailableContentException, and anything
 * else becomes an IOException. Search and suggestions read the body directly, without checking the
 * status.
 */
package com.alrotec.remote.article.source

import com.alrotec.domain.article.model.Article
import com.alrotec.domain.article.model.AutocompleteResult
import com.alrotec.domain.article.source.ArticleRemoteSource
import com.alrotec.domain.event.model.EventAutocompleteParams
import com.alrotec.domain.event.model.suggestion.BaseSuggestion
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.general.model.FetchId
import com.alrotec.domain.general.model.Mapper
import com.alrotec.presenter.general.extension.languageCode
import com.alrotec.remote.article.mapper.AutocompleteResponseMapper
import com.alrotec.remote.article.mapper.RemoteArticleMapper
import com.alrotec.remote.article.model.AutocompleteResponse
import com.alrotec.remote.article.model.RemoteArticle
import com.alrotec.remote.article.service.ArticleService
import com.alrotec.remote.general.model.ElasticHit
import com.alrotec.remote.general.model.ElasticRemotePage
import java.io.IOException

internal class ArticleRemoteSourceImpl(
    private val service: ArticleService,
    private val mapper: RemoteArticleMapper,
    private val suggestionsMapper: Mapper<AutocompleteResult, List<BaseSuggestion>>,
    private val autocompleteMapper: AutocompleteResponseMapper
) : ArticleRemoteSource {

    override fun fetchArticle(fetchId: FetchId): Article {
        // FetchId destructures into the numeric id and the share id, in that order, and both go to
        // the service as they are.
        val (mtId, shareId) = fetchId
        val response = service.fetchArticle(mtId, shareId).execute()
        if (response.isSuccessful) {
            val remoteArticle = response.body() as ElasticHit<RemoteArticle>
            return mapper.mapFrom(remoteArticle.item)
        } else if (response.raw().code == 404) {
            throw UnavailableContentException()
        }
        throw IOException("unknown error during article fetch")
    }

    override fun fetchBody(fetchId: FetchId, lang: String, width: Int): String {
        val (mtId, shareId) = fetchId
        val response = service.fetchArticleBody(mtId, shareId, lang, width).execute()
        if (response.isSuccessful) {
            // A successful response whose body is null still makes this cast throw rather than
            // return an empty string.
            return response.body() as String
        } else if (response.raw().code == 404) {
            throw UnavailableContentException()
        }
        throw IOException("unknown error during article body fetch")
    }

    /**
     * The language parameter is derived from the typed text through languageCode. Two mappers
     * then run in order: the response becomes an AutocompleteResult, which is then turned into
     * suggestions.
     */
    override fun getSuggestions(params: EventAutocompleteParams): List<BaseSuggestion> {
        val response = service.getSuggestions(params.text, params.text.languageCode).execute().body() as AutocompleteResponse
        val result = autocompleteMapper.mapFrom(response)
        return suggestionsMapper.mapFrom(result)
    }

    override fun search(
        starting: Int,
        perPage: Int,
        tagsId: Long?,
        text: String?,
        cityId: Long?
    ): Page<Article> {
        // The service takes cityId before tagsId, the reverse of this method's parameter order, so
        // the arguments are reordered here. Any of the three filters may be null.
        val call = service.search(starting, perPage, cityId, tagsId, text)
        val responsePage = call.execute().body() as ElasticRemotePage<RemoteArticle>
        val total = responsePage.hitsWrapper.totalCount
        val articles = responsePage.hitsWrapper.hits.map { mapper.mapFrom(it.item) }
        return Page(total, articles)
    }
}
