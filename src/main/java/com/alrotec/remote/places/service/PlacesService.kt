/*
 * Declares the Retrofit endpoints for place categories, place search, home listings, single-place
 * fetch, autocomplete and claiming. Four of these methods share the /places/search/ path and
 * differ only in the query parameters they send, so the server can tell search, home listing and
 * autocomplete apart only by those parameters. Nothing here runs a request; callers execute the
 * returned Call and read its body.
 */
package com.alrotec.remote.places.service

import com.alrotec.remote.general.model.ElasticHit
import com.alrotec.remote.general.model.ElasticRemotePage
import com.alrotec.remote.places.model.AutocompleteResponse
import com.alrotec.remote.places.model.GetCategoriesResponse
import com.alrotec.remote.places.model.RemotePlace
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every call here returns Call, typed with the body class that the source classes cast to after the
 * call.
 */
interface PlacesService {
    /**
     * Returns the public category list as a plain array, with no paging parameters.
     */
    @GET("/categories/public")
    fun getCategories(): Call<List<GetCategoriesResponse>>

    /**
     * This is the full search, with category, tag, subcategory, text and map bounding box.
     * Retrofit leaves out any query whose nullable argument is null, so a caller sends only the
     * filters it has.
     */
    @GET("/places/search/")
    fun searchPlaces(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("category_ids") categoryId: Long?,
        @Query("tags_ids") tagId: Long?,
        @Query("subcategory_ids") subcategoryIds: String?,
        @Query("text") queryText: String?,
        @Query("map_view") mapView: Boolean,
        @Query("lat_t") topLat: Double?,
        @Query("lon_t") topLong: Double?,
        @Query("lat_b") bottomLat: Double?,
        @Query("lon_b") bottomLong: Double?,
        @Query("starting") starting: Int,
        @Query("per_page") perPage: Int
    ): Call<ElasticRemotePage<RemotePlace>>

    /**
     * This overload takes only text and paging. Kotlin picks it by its parameter list, and it
     * never sends map bounds, category or tag filters.
     */
    @GET("/places/search/")
    fun searchPlaces(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("text") queryText: String?,
        @Query("map_view") mapView: Boolean,
        @Query("starting") starting: Int,
        @Query("per_page") perPage: Int
    ): Call<ElasticRemotePage<RemotePlace>>

    /**
     * Sends no text or filters. Latitude and longitude are nullable here, so the request can go
     * out with no location at all.
     */
    @GET("/places/search/")
    fun getHomePlace(
        @Query("starting") starting: Int,
        @Query("per_page") perPage: Int,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Call<ElasticRemotePage<RemotePlace>>

    /**
     * Either id or share_id may be null and is then left out. The body is a single hit wrapper,
     * not a page.
     */
    @GET("/places/fetch/")
    fun getPlace(
        @Query("id") id: Long?,
        @Query("share_id") shareId: String?
    ): Call<ElasticHit<RemotePlace>>

    /**
     * @param autocompleteText search query
     */
    @GET("/places/search/")
    fun autocompletePlaces(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("category_ids") categoryIds: Long? = null,
        @Query("language") languageCode: String,
        @Query("autocomplete") autocompleteText: String? = null
    ): Call<AutocompleteResponse>

    /**
     * The place id goes into the path, not the query. With Call<Void>, no body is read on success.
     */
    @POST("/places/{placeId}/claim/")
    fun claimPlace(@Path("placeId") placeId: Long): Call<Void>
}
