/*
 * Declares the Retrofit HTTP calls for experiences: fetching one, searching and autocompleting,
 * posting, deleting and paging tips, and listing popular experiences and home groups. Each method
 * only builds a Call, and no request is sent until the caller executes or enqueues it. Two paging
 * styles appear: offset-based starting and per_page return an ElasticRemotePage, while
 * page-numbered page and page_size return a PageKeyedRemotePage.
 */
package com.alrotec.remote.experience

import com.alrotec.remote.event.model.AutocompleteResponse
import com.alrotec.remote.event.model.PostEventTipModel
import com.alrotec.remote.event.model.RemoteEvent
import com.alrotec.remote.event.model.RemoteEventGroup
import com.alrotec.remote.general.model.ElasticHit
import com.alrotec.remote.general.model.ElasticRemotePage
import com.alrotec.remote.general.model.PageKeyedRemotePage
import com.alrotec.remote.tip.RemoteTip
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Call

interface ExperienceService {
    /**
     * Retrofit drops null query values, so a caller can look an experience up by id, by shareId,
     * or by both.
     */
    @GET("/experience/fetch/")
    fun getExperience(
        @Query("id") id: Long?,
        @Query("share_id") shareId: String?,
    ): Call<ElasticHit<RemoteEvent>>

    @GET("/experience/search/")
    @Suppress("LongParameterList")
    fun search(
        @Query("starting") starting: Int,
        @Query("per_page") perPage: Int,
        @Query("text") text: String? = null,
        @Query("category_ids") categoryIds: String? = null,
        @Query("tags_ids") tagsIds: Long? = null,
        @Query("period") period: String?,
        @Query("audience_ids") audienceIds: Long? = null,
        @Query("city_ids") cityIds: Long? = null,
        @Query("experience_list_ids") eventListIds: Long? = null,
    ): Call<ElasticRemotePage<RemoteEvent>>

    /**
     * Uses the same path as search and differs only in sending autocomplete and language instead
     * of the paging and filter parameters.
     */
    @GET("/experience/search/")
    fun getSuggestions(
        @Query("autocomplete") query: String? = null,
        @Query("language") lang: String,
    ): Call<AutocompleteResponse>

    @POST("/experience/{eventId}/tips/")
    fun postExperienceTip(
        @Path("eventId") eventId: Long,
        @Body body: PostEventTipModel,
    ): Call<Unit>

    @DELETE("/experience/{eventId}/tips/{tipId}/")
    fun experience(
        @Path("eventId") eventId: Long,
        @Path("tipId") tipId: Long,
    ): Call<Unit>

    /**
     * The fixed mode=mobile query in the path is sent together with page and page_size.
     */
    @GET("/experience/{eventId}/tips/?mode=mobile")
    fun getExperienceTips(
        @Path("eventId") eventId: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): Call<PageKeyedRemotePage<RemoteTip>>

    @GET("/m/v2/popular-experiences/fetch")
    fun getPopularExperience(
        @Query("starting") starting: Int,
        @Query("per_page") perPage: Int,
        @Query("city_ids") cityIds: Long? = null,
    ): Call<ElasticRemotePage<RemoteEvent>>

    @GET("w/v2/experience-home-list/fetch")
    fun getEventGroups(@Query("cities") cityIds: Long?): Call<List<RemoteEventGroup>>
}
