package com.alrotec.remote.places.service

import com.alrotec.remote.general.model.ElasticHit
import com.alrotec.remote.general.model.ElasticRemotePage
import com.alrotec.remote.places.model.AutocompleteResponse
import com.alrotec.remote.places.model.GetCategoriesResponse
import com.alrotec.remote.places.model.RemotePlace
import je.b_2
import me.f_2
import me.o_2
import me.s
import me.t_2

/**
 * Every call here returns b_2, typed with the body class that the source classes cast to after the
 * call.
 */
interface PlacesService {
    @f_2("/categories/public")
    fun getCategories(): b_2<List<GetCategoriesResponse>>

    /**
     * Full search. Filters and the four corner coordinates are passed as given. Callers set
     * map_view true only when both corners are present.
     */
    @f_2("/places/search/")
    fun searchPlaces(
        @t_2("latitude") latitude: Double,
        @t_2("longitude") longitude: Double,
        @t_2("category_ids") categoryId: Long?,
        @t_2("tags_ids") tagId: Long?,
        @t_2("subcategory_ids") subcategoryIds: String?,
        @t_2("text") queryText: String?,
        @t_2("map_view") mapView: Boolean,
        @t_2("lat_t") topLat: Double?,
        @t_2("lon_t") topLong: Double?,
        @t_2("lat_b") bottomLat: Double?,
        @t_2("lon_b") bottomLong: Double?,
        @t_2("starting") starting: Int,
        @t_2("per_page") perPage: Int
    ): b_2<ElasticRemotePage<RemotePlace>>

    /**
     * Same path as the full search, but without the filter and bounding-box parameters.
     */
    @f_2("/places/search/")
    fun searchPlaces(
        @t_2("latitude") latitude: Double,
        @t_2("longitude") longitude: Double,
        @t_2("text") queryText: String?,
        @t_2("map_view") mapView: Boolean,
        @t_2("starting") starting: Int,
        @t_2("per_page") perPage: Int
    ): b_2<ElasticRemotePage<RemotePlace>>

    /**
     * The home list also uses the search path. Location is nullable here, unlike in the two
     * searches above.
     */
    @f_2("/places/search/")
    fun getHomePlace(
        @t_2("starting") starting: Int,
        @t_2("per_page") perPage: Int,
        @t_2("latitude") latitude: Double?,
        @t_2("longitude") longitude: Double?
    ): b_2<ElasticRemotePage<RemotePlace>>

    /**
     * Both id and share_id are nullable, so a place can be fetched by either one.
     */
    @f_2("/places/fetch/")
    fun getPlace(
        @t_2("id") id: Long?,
        @t_2("share_id") shareId: String?
    ): b_2<ElasticHit<RemotePlace>>

    /**
     * @param autocompleteText search query
     */
    @f_2("/places/search/")
    fun autocompletePlaces(
        @t_2("latitude") latitude: Double,
        @t_2("longitude") longitude: Double,
        @t_2("category_ids") categoryIds: Long? = null,
        @t_2("language") languageCode: String,
        @t_2("autocomplete") autocompleteText: String? = null
    ): b_2<AutocompleteResponse>

    /**
     * placeId goes into the path, not the query. The Void body means callers only check the
     * outcome.
     */
    @o_2("/places/{placeId}/claim/")
    fun claimPlace(@s("placeId") placeId: Long): b_2<Void>
}
