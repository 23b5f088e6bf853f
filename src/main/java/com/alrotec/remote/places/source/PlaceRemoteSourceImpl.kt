/*
 * Turns domain place requests into PlacesService calls and maps the responses to domain places,
 * categories and suggestions. Every request runs synchronously with execute(). Search and home
 * listings unwrap the ElasticRemotePage into hits whose items go through the place mapper, paired
 * with the total count. Suggestions are built on top of autocomplete, so both send the same
 * request. Only getPlace and claimPlace check the response status; the other methods cast the body
 * directly.
 */
package com.alrotec.remote.places.source

import timber.log.Timber
import com.alrotec.domain.event.model.suggestion.BaseSuggestion
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.general.model.FetchId
import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.places.categories.model.Category
import com.alrotec.domain.places.places.model.AutocompletePlacesRequest
import com.alrotec.domain.places.places.model.AutocompleteResult
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.places.places.model.SearchPlacesParams
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import com.alrotec.presenter.general.extension.languageCode
import com.alrotec.presenter.general.extension.joinIds
import com.alrotec.remote.general.model.ElasticHit
import com.alrotec.remote.general.model.ElasticRemotePage
import com.alrotec.remote.places.mapper.AutocompleteResponseMapper
import com.alrotec.remote.places.mapper.CategoryRemoteMapper
import com.alrotec.remote.places.model.AutocompleteResponse
import com.alrotec.remote.places.model.GetCategoriesResponse
import com.alrotec.remote.places.model.RemotePlace
import com.alrotec.remote.places.service.PlacesService
import java.io.IOException

class PlaceRemoteSourceImpl(
    private val service: PlacesService,
    private val placeMapper: Mapper<RemotePlace, Place>,
    private val suggestionsMapper: Mapper<AutocompleteResult, List<BaseSuggestion>>,
    private val categoriesMapper: CategoryRemoteMapper,
    private val autocompleteMapper: AutocompleteResponseMapper
) : PlaceRemoteSource {

    override fun getCategories(): List<Category> {
        val response = service.getCategories().execute()
        // The body is cast without a status check, so a failed request throws at the cast instead
        // of returning an empty list.
        val categoriesResponse = response.body() as List<GetCategoriesResponse>
        Timber.d("getList, response = $categoriesResponse")
        return categoriesResponse.map { categoriesMapper.mapFrom(it) }
    }

    /**
     * Runs the same autocomplete request and passes the whole result through the suggestions
     * mapper, so any change to autocomplete also changes suggestions.
     */
    override fun getSuggestions(request: AutocompletePlacesRequest) = autocomplete(request)
        .run { suggestionsMapper.mapFrom(this) }

    override fun autocomplete(request: AutocompletePlacesRequest): AutocompleteResult {
        val response = service.autocompletePlaces(
            latitude = request.location.latitude,
            longitude = request.location.longitude,
            categoryIds = request.categoryId,
            languageCode = request.text.languageCode,
            autocompleteText = request.text
        ).execute()
        val list = response.body() as AutocompleteResponse
        return autocompleteMapper.mapFrom(list)
            .copy(isOnlyTagsRequest = request.isOnlyTagsRequest)
    }

    override fun search(
        request: SearchPlacesParams,
        starting: Int,
        perPage: Int
    ): Page<Place> {
        // Map view is on only when both corners are set. For example, with a top corner and no
        // bottom corner, mapView is false, yet lat_t and lon_t are still sent as queries.
        val isMapView = request.bottomLocation != null && request.topLocation != null
        val response = service.searchPlaces(
            latitude = request.location.latitude,
            longitude = request.location.longitude,
            categoryId = request.categoryId,
            tagId = request.tagId,
            subcategoryIds = request.subcategoryIds?.joinIds(),
            queryText = request.text,
            mapView = isMapView,
            topLat = request.topLocation?.latitude,
            topLong = request.topLocation?.longitude,
            bottomLat = request.bottomLocation?.latitude,
            bottomLong = request.bottomLocation?.longitude,
            starting = starting,
            perPage = perPage
        ).execute()
        val body = response.body() as ElasticRemotePage<RemotePlace>
        val hits = body.hitsWrapper.hits
        val places = hits.map { placeMapper.mapFrom(it.item) }
        // The page total is the server's totalCount, not the number of hits. It can therefore
        // exceed places.size when a page is partial.
        return Page(body.hitsWrapper.totalCount, places)
    }

    override fun getHomePlaces(
        starting: Int,
        perPage: Int,
        latitude: Double?,
        longitude: Double?
    ): Page<Place> {
        // Null coordinates are left out of the query, which gives a listing without a location.
        val response = service.getHomePlace(starting, perPage, latitude, longitude).execute()
        val body = response.body() as ElasticRemotePage<RemotePlace>
        val hits = body.hitsWrapper.hits
        val places = hits.map { placeMapper.mapFrom(it.item) }
        return Page(body.hitsWrapper.totalCount, places)
    }

    override fun getPlace(fetchId: FetchId): Place {
        // FetchId is split into id and share id. Either may be null, and a null one is left off
        // the request.
        val (id, shareId) = fetchId
        val response = service.getPlace(id, shareId).execute()
        if (response.isSuccessful) {
            // Only the hit's item is mapped; the hit's other fields are dropped.
            return placeMapper.mapFrom((response.body() as ElasticHit<RemotePlace>).item)
        } else if (response.code() == 404) {
            throw UnavailableContentException()
        } else {
            throw IOException("unknown error during fetching place")
        }
    }

    override fun claimPlace(placeId: Long) {
        Timber.d("claimPlace, placeId = $placeId")
        val response = service.claimPlace(placeId).execute()
        if (!response.isSuccessful) {
            // The error body text is appended to the message. errorBody() is taken as non-null
            // here.
            throw IOException("error during claimPlace,${response.errorBody()!!.string()}")
        }
    }
}
