/*
 * Declares the Retrofit calls for article listing, search, autocomplete and single-article
 * fetches. Each method returns an unexecuted Call, which the sources in this document run
 * synchronously with execute(). Four of the six methods hit the same search endpoint and differ
 * only in which query parameters they send.
 */
package com.alrotec.remote.article.service

import com.alrotec.remote.article.model.AutocompleteResponse
import com.alrotec.remote.article.model.RemoteArticle
import com.alrotec.remote.general.model.ElasticHit
import com.alrotec.remote.general.model.ElasticRemotePage
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ArticleService {

    @GET("/m/v2/article/search/")
    fun getArticles(
        @Query("starting") starting: Int,
        @Query("per_page") perPage: Int,
    ): Call<ElasticRemotePage<RemoteArticle>>

    @GET("/m/v2/article/search/")
    fun getArticlesByCity(
        @Query("starting") starting: Int,
        @Query("per_page") perPage: Int,
        @Query("city_ids") cityId: Long,
    ): Call<ElasticRemotePage<RemoteArticle>>

    @GET("/m/v2/article/search/")
    fun getSuggestions(
        @Query("autocomplete") autocomplete: String? = null,
        @Query("language") lang: String,
    ): Call<AutocompleteResponse>

    /**
     * Retrofit leaves out any query parameter whose value is null, so a null city, tag or text
     * sends no such filter.
     */
    @GET("/m/v2/article/search/")
    fun search(
        @Query("starting") starting: Int,
        @Query("per_page") perPage: Int,
        @Query("city_ids") cityId: Long?,
        @Query("tags_ids") tagsId: Long? = null,
        @Query("text") text: String? = null,
    ): Call<ElasticRemotePage<RemoteArticle>>

    /**
     * Either identifier may be null, and a null one is omitted from the query string.
     */
    @GET("/article/fetch/")
    fun fetchArticle(
        @Query("id") mtId: Long?,
        @Query("share_id") shareId: String?,
    ): Call<ElasticHit<RemoteArticle>>

    /**
     * Width is a non-null Int, so it is always sent, unlike the other three parameters.
     */
    @GET("/article/fetch_body/")
    fun fetchArticleBody(
        @Query("id") mtId: Long?,
        @Query("share_id") shareId: String?,
        @Query("lang") lang: String?,
        @Query("width") width: Int,
    ): Call<String?>
}
