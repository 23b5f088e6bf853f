/*
 * Serves event data from a remote events service: autocomplete and suggestions, the audience,
 * category, city and group lists, single events, popular events and search. Each call runs
 * synchronously, casts the response body to the expected remote type and maps it to domain models
 * with the injected mappers. Popular events and search share one path: they unwrap each hit's item
 * and build a Page from the reported total count. getEvent is the only method here that inspects
 * the status code, separating a 404 from other failures.
 */
package com.alrotec.remote.event.source

import android.text.TextUtils
import com.alrotec.domain.event.model.AutocompleteResult
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.model.EventAudience
import com.alrotec.domain.event.model.EventAutocompleteParams
import com.alrotec.domain.event.model.EventCategory
import com.alrotec.domain.event.model.EventCity
import com.alrotec.domain.event.model.EventGroup
import com.alrotec.domain.event.model.SearchEventsParams
import com.alrotec.domain.event.model.suggestion.BaseSuggestion
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.general.model.FetchId
import com.alrotec.domain.general.model.Mapper
import com.alrotec.presenter.general.extension.languageCode
import com.alrotec.remote.event.mapper.EventAutocompleteResponseMapper
import com.alrotec.remote.event.mapper.RemoteEventAudienceMapper
import com.alrotec.remote.event.mapper.RemoteEventCategoryMapper
import com.alrotec.remote.event.mapper.RemoteEventCityMapper
import com.alrotec.remote.event.mapper.RemoteEventGroupMapper
import com.alrotec.remote.event.model.AutocompleteResponse
import com.alrotec.remote.event.model.RemoteEvent
import com.alrotec.remote.event.model.RemoteEventAudience
import com.alrotec.remote.event.model.RemoteEventCategory
import com.alrotec.remote.event.model.RemoteEventCity
import com.alrotec.remote.event.model.RemoteEventGroup
import com.alrotec.remote.event.service.EventsService
import com.alrotec.remote.general.model.ElasticHit
import com.alrotec.remote.general.model.ElasticRemotePage
import com.alrotec.remote.general.model.PageKeyedRemotePage
import java.io.IOException

class EventRemoteSourceImpl(
    private val service: EventsService,
    private val eventMapper: Mapper<RemoteEvent, Event>,
    private val suggestionsMapper: Mapper<AutocompleteResult, List<BaseSuggestion>>,
    private val autocompleteMapper: EventAutocompleteResponseMapper,
    private val eventCategoryMapper: RemoteEventCategoryMapper,
    private val eventAudienceMapper: RemoteEventAudienceMapper,
    private val remoteEventCityMapper: RemoteEventCityMapper,
    private val eventGroupMapper: RemoteEventGroupMapper
) : EventRemoteSource {

    override fun autocomplete(params: EventAutocompleteParams): AutocompleteResult {
        // The language code is taken from the typed text itself through the languageCode extension
        // and is sent along with that text.
        val response = service
            .autocomplete(params.text, params.text.languageCode)
            .execute()
        return autocompleteMapper.mapFrom(response.body() as AutocompleteResponse)
            .copy(isTagsOnlyRequest = params.isTagsOnlyRequest)
    }

    override fun getAudience(): List<EventAudience> {
        val result = service.getAudience()
            .execute()
            .body() as List<RemoteEventAudience>
        return result
            .map { eventAudienceMapper.mapFrom(it) }
    }

    override fun getCategories(): List<EventCategory> {
        val result = service.getCategories()
            .execute()
            .body() as List<RemoteEventCategory>
        return result.map { eventCategoryMapper.mapFrom(it) }
    }

    override fun getCities(): List<EventCity> {
        // Only the results of the page the service returns are mapped; the remote page's paging
        // fields are not used.
        val remotePagedData = service
            .getCities()
            .execute()
            .body() as PageKeyedRemotePage<RemoteEventCity>
        return remotePagedData.results
            .map { remoteEventCityMapper.mapFrom(it) }
    }

    override fun getEvent(fetchId: FetchId): Event {
        // FetchId destructures into its id and slug, and both are passed to the service.
        val (id, slug) = fetchId
        val response = service.getEvent(id, slug).execute()
        when {
            response.isSuccessful ->
                return (response.body() as ElasticHit<RemoteEvent>)
                    .item
                    .let(eventMapper::mapFrom)
            // Checked only after isSuccessful is false, so any failure code other than 404 becomes
            // IOException.
            response.code() == 404 -> throw UnavailableContentException()
            else -> throw IOException("unknown error during event fetch")
        }
    }

    override fun getPopularEvents(page: Int, pageSize: Int, cityId: Long?): Page<Event> {
        val response = service.getPopularEvents(page, pageSize, cityId).execute()
        val remotePage = response.body() as ElasticRemotePage<RemoteEvent>
        val hits = remotePage.hitsWrapper.hits
        // Each hit is unwrapped to its item before mapping. The Page gets hitsWrapper.totalCount
        // rather than the size of this list, so 20 mapped hits could come with a totalCount of
        // 135.
        return hits
            .map { it.item }
            .map { eventMapper.mapFrom(it) }
            .let { Page(remotePage.hitsWrapper.totalCount, it) }
    }

    override fun getRegularEventGroups(eventId: Long?): List<EventGroup> {
        // A null eventId is forwarded to the service as is.
        val response = service.getEventGroups(eventId).execute()
        return (response.body() as List<RemoteEventGroup>)
            .map { eventGroupMapper.mapFrom(it) }
    }

    override fun getSuggestions(params: EventAutocompleteParams): List<BaseSuggestion> {
        // Makes the same request and autocomplete mapping as autocomplete, then suggestionsMapper
        // turns the result into suggestion items. isTagsOnlyRequest is not copied here.
        val response = service.autocomplete(params.text, params.text.languageCode).execute()
        val autocompleteResult = autocompleteMapper.mapFrom(response.body() as AutocompleteResponse)
        return suggestionsMapper.mapFrom(autocompleteResult)
    }

    override fun search(params: SearchEventsParams, page: Int, pageSize: Int): Page<Event> {
        // Category ids are sent as one comma-separated string, or as null when there are none.
        val categoriesString = joinCategoryIds(params.categoriesIds)
        val response = service.search(
            page, pageSize, params.text, categoriesString, params.tagId,
            params.dateRange, params.audienceId, params.cityId, params.groupId
        ).execute()
        val remotePage = response.body() as ElasticRemotePage<RemoteEvent>
        val hits = remotePage.hitsWrapper.hits
        // Unwrapped and paged exactly like getPopularEvents.
        return hits
            .map { it.item }
            .map { eventMapper.mapFrom(it) }
            .let { Page(remotePage.hitsWrapper.totalCount, it) }
    }

    /**
     * Returns null for a null or empty iterable, so an empty string is never produced. Otherwise
     * it joins the ids with commas, so [3, 7] gives "3,7". count() walks the whole iterable.
     */
    private fun joinCategoryIds(categoryIds: Iterable<Long>?): String? {
        if (categoryIds == null || categoryIds.count() == 0) {
            return null
        }
        return TextUtils.join(",", categoryIds)
    }
}
