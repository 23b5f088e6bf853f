/*
 * Retrofit declarations for the curated-list HTTP API: each method builds a GET request from its
 * arguments and returns an unexecuted Call that the caller must run. Four methods share the search
 * endpoint and differ only in the query parameters they send, while the two fetch endpoints return
 * one list or a page of its items.
 */
package com.alrotec.remote.curatedlist.service

import com.alrotec.remote.curatedlist.model.CuratedListsSuggestionsResponse
import com.alrotec.remote.curatedlist.model.RemoteCuratedList
import com.alrotec.remote.curatedlist.model.RemoteCuratedListItem
import com.alrotec.remote.general.model.ElasticHit
import com.alrotec.remote.general.model.ElasticRemotePage
import com.alrotec.remote.general.model.PageKeyedRemotePage
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CuratedListService {
    @GET("/curated-lists/search/")
    fun getAllCuratedLists(
        @Query("starting") starting: Int,
        @Query("per_page") perPage: Int
    ): Call<ElasticRemotePage<RemoteCuratedList>>

    @GET("/curated-lists/search/")
    fun getCuratedListsByCity(
        @Query("starting") starting: Int,
        @Query("per_page") perPage: Int,
        @Query("city_ids") cityId: Long
    ): Call<ElasticRemotePage<RemoteCuratedList>>

    /**
     * Uses the search endpoint with an autocomplete parameter instead of paging, so the response
     * is a suggestions payload rather than a page of hits.
     */
    @GET("/curated-lists/search/")
    fun getSuggestions(
        @Query("autocomplete") autocomplete: String? = null,
        @Query("language") language: String
    ): Call<CuratedListsSuggestionsResponse>

    /**
     * Retrofit drops null query values, so with text and cityId both null this sends the same
     * query as getAllCuratedLists.
     */
    @GET("/curated-lists/search/")
    fun search(
        @Query("starting") starting: Int,
        @Query("per_page") perPage: Int,
        @Query("text") text: String? = null,
        @Query("city_ids") cityId: Long? = null
    ): Call<ElasticRemotePage<RemoteCuratedList>>

    /**
     * A list is addressed either by numeric id or by share_id; both are nullable and sent as
     * given.
     */
    @GET("/curated-lists/fetch/")
    fun getList(
        @Query("id") id: Long?,
        @Query("share_id") shareId: String?
    ): Call<ElasticHit<RemoteCuratedList>>

    /**
     * Unlike the offset-based search ("starting"), items are paged by page number and page_size.
     */
    @GET("/curated-lists/fetch_items/")
    fun getListItems(
        @Query("id") id: Long?,
        @Query("share_id") shareId: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Call<PageKeyedRemotePage<RemoteCuratedListItem>>
}
