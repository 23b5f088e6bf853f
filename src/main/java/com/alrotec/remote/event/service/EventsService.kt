/*
 * Declares the Retrofit endpoints for events: cities, home event groups, popular events,
 * single-event lookup, autocomplete, filtered search, categories and audiences. Each method
 * returns an unexecuted Call that the caller must execute or enqueue, and a Call runs only once.
 * The paged endpoints take starting and per_page values and return an ElasticRemotePage.
 */
package com.alrotec.remote.event.service

import com.alrotec.remote.event.model.AutocompleteResponse
import com.alrotec.remote.event.model.RemoteEvent
import com.alrotec.remote.event.model.RemoteEventAudience
import com.alrotec.remote.event.model.RemoteEventCategory
import com.alrotec.remote.event.model.RemoteEventCity
import com.alrotec.remote.event.model.RemoteEventGroup
import com.alrotec.remote.general.model.ElasticHit
import com.alrotec.remote.general.model.ElasticRemotePage
import com.alrotec.remote.general.model.PageKeyedRemotePage
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface EventsService {

    /**
     * The path already carries tied_only=true, and page_size is appended to it; the Int.MAX_VALUE
     * default asks for every city in one page.
     */
    @GET("/m/v2/cities/?tied_only=true")
    fun getCities(@Query("page_size") pageSize: Int = Int.MAX_VALUE): Call<PageKeyedRemotePage<RemoteEventCity>>

    /**
     * Retrofit omits a null query value, so a null cities id sends no cities filter at all.
     */
    @GET("/m/v2/event-home-list/fetch/")
    fun getEventGroups(@Query("cities") cities: Long?): Call<List<RemoteEventGroup>>


    @GET("/m/v2/popular-events/fetch/")
    fun getPopularEvents(
        @Query("starting") starting: Int,
        @Query("per_page") perPage: Int,
        @Query("city_ids") cities: Long? = null
    ): Call<ElasticRemotePage<RemoteEvent>>

    /**
     * Either identifier may be null and is then dropped from the URL, so a lookup can use id,
     * share_id or both.
     */
    @GET("/event/fetch/")
    fun getEvent(
        @Query("id") eventId: Long?,
        @Query("share_id") shareId: String?,
    ): Call<ElasticHit<RemoteEvent>>

    @GET("/event/search/")
    fun autocomplete(
        @Query("autocomplete") autocomplete: String? = null,
        @Query("language") language: String,
    ): Call<AutocompleteResponse>

    /**
     * Paging is always sent and period has no default; every other filter defaults to null.
     */
    @GET("/event/search/")
    fun search(
        @Query("starting") starting: Int,
        @Query("per_page") perPage: Int,
        @Query("text") text: String? = null,
        @Query("category_ids") categories: String? = null,
        @Query("tags_ids") tags: Long? = null,
        @Query("period") time: String?,
        @Query("audience_ids") audience: Long? = null,
        @Query("city_ids") cities: Long? = null,
        @Query("event_list_ids") eventGroups: Long? = null,
    ): Call<ElasticRemotePage<RemoteEvent>>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root.
     */
    @GET("event/category/public/")
    fun getCategories(): Call<List<RemoteEventCategory>>

    @GET("event/audience/public/")
    fun getAudience(): Call<List<RemoteEventAudience>>
}
