/*
 * Implements the experience domain source on top of ExperienceService, running each Retrofit call
 * synchronously and mapping the body into domain models. Single experiences are unwrapped from an
 * item field. Popular and search results arrive as Elastic-style pages whose hits are mapped one
 * by one, and tips use a PageKeyedRemotePageMapper built from the tip mapper. Suggestions pass
 * through two mappers in sequence, from the raw response to AutocompleteResult and then to a list
 * of suggestions. Write calls only check for success, raising IOException for tip deletion and a
 * Moshi-parsed UGCException for tip posting.
 */
package com.alrotec.remote.experience

import android.text.TextUtils
import com.squareup.moshi.Moshi
import com.alrotec.domain.event.model.AutocompleteResult
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.model.EventAutocompleteParams
import com.alrotec.domain.event.model.EventGroup
import com.alrotec.domain.event.model.suggestion.BaseSuggestion
import com.alrotec.domain.experience.SearchExperienceParams
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.exception.UGCException
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.general.model.FetchId
import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.tip.model.Tip
import com.alrotec.presenter.general.extension.languageCode
import com.alrotec.remote.event.mapper.EventAutocompleteResponseMapper
import com.alrotec.remote.event.mapper.RemoteEventGroupMapper
import com.alrotec.remote.event.model.PostEventTipModel
import com.alrotec.remote.event.model.RemoteEvent
import com.alrotec.remote.general.model.AlternativeErrorResponse
import com.alrotec.remote.general.model.ElasticRemotePage
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.tip.RemoteTip
import com.alrotec.remote.tip.RemoteTipMapper
import java.io.IOException
import timber.log.Timber

class ExperienceRemoteSourceImpl(
    private val service: ExperienceService,
    private val eventMapper: Mapper<RemoteEvent, Event>,
    private val suggestionsMapper: Mapper<AutocompleteResult, List<BaseSuggestion>>,
    private val autocompleteMapper: EventAutocompleteResponseMapper,
    private val eventGroupMapper: RemoteEventGroupMapper,
    private val moshi: Moshi,
    tipMapper: RemoteTipMapper
) : ExperienceRemoteSource {
    private val tipsPageMapper = PageKeyedRemotePageMapper<RemoteTip, Tip>(tipMapper)

    override fun getExperience(fetchId: FetchId): Event {
        // FetchId is destructured into its first two components, id and channel, and both go into
        // the request.
        val (id, channel) = fetchId
        val response = service.getExperience(id, channel).execute()
        if (response.isSuccessful) {
            return eventMapper.mapFrom(response.body()!!.item)
        }

        // A 404 becomes UnavailableContentException, and other failures give an IOException that
        // drops the error body.
        if (response.raw().code == 404) {
            throw UnavailableContentException()
        }

        throw IOException("unknown error during event fetch")
    }

    override fun getExperienceTips(experienceId: Long, page: Int, pageSize: Int): Page<Tip> {
        Timber.d("getEventTips")
        val response = service
            .getExperienceTips(experienceId, page, pageSize)
            .execute()
            .body()!!

        return tipsPageMapper.mapFrom(response)
    }

    override fun getPopularExperiences(page: Int, pageSize: Int, userId: Long?): Page<Event> {
        val response = service.getPopularExperience(page, pageSize, userId)
            .execute()
            .body()!!

        // Each hit's item is mapped to Event, and the page total comes from
        // hitsWrapper.totalCount, not from the number of hits returned.
        return response.hitsWrapper.hits
            .map { eventMapper.mapFrom(it.item) }
            .let { Page(totalCount = response.hitsWrapper.totalCount, list = it) }
    }

    override fun getRegularExperienceGroups(userId: Long?): List<EventGroup> {
        return service.getEventGroups(userId).execute().body()!!
            .map { eventGroupMapper.mapFrom(it) }
    }

    override fun getSuggestions(params: EventAutocompleteParams): List<BaseSuggestion> {
        // The language code is derived from the query text itself through the languageCode
        // extension, so the text and its language are always sent together.
        return service.getSuggestions(params.text, params.text.languageCode)
            .execute().body()!!
            .let(autocompleteMapper::mapFrom)
            .let { suggestionsMapper.mapFrom(it) }
    }

    override fun search(params: SearchExperienceParams, page: Int, pageSize: Int): Page<Event> {
        // Nullable filters are passed straight through. categoriesIds is joined into a comma list,
        // and both a null list and an empty list send null.
        return service.search(
            page,
            pageSize,
            params.text,
            params.categoriesIds?.joinCategoryIds(),
            params.tagId,
            params.dateRange,
            params.audienceId,
            params.cityId,
            params.groupId
        ).execute()
            .body()!!
            .let { elasticRemotePage: ElasticRemotePage<RemoteEvent> ->
                elasticRemotePage.hitsWrapper.hits
                    .map { eventMapper.mapFrom(it.item) }
                    .let { Page(totalCount = elasticRemotePage.hitsWrapper.totalCount, list = it) }
            }
    }

    /**
     * Joins the ids with commas, so [3, 7] gives "3,7", while an empty iterable gives null.
     * count() walks the whole iterable before joining.
     */
    private fun Iterable<Long>.joinCategoryIds(): String? {
        return if (count() != 0) {
            TextUtils.join(",", this)
        } else {
            null
        }
    }

    override fun deleteExperienceTip(experienceId: Long, tipId: Long) {
        Timber.d("deleteTip")
        // The tip is removed through the service method named experience, which receives both the
        // experience id and the tip id.
        val response = service.experience(experienceId, tipId).execute()
        if (!response.isSuccessful) {
            throw IOException("error during deleteTip, ${response.errorBody()?.string()}")
        }
    }

    override fun postTip(userId: Long, eventId: Long, text: String) {
        Timber.d("postTip userId=$userId, eventId=$eventId")
        // eventId is sent both as the request target and inside PostEventTipModel.
        val response = service.postExperienceTip(eventId, PostEventTipModel(userId, eventId, text)).execute()
        if (!response.isSuccessful) {
            throw UGCException(AlternativeErrorResponse.fromBody(moshi, response.errorBody()!!.string()).msg)
        }
    }
}
