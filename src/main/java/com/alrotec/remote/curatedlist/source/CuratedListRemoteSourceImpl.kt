/*
 * Adapts the curated-list Retrofit service to the domain remote-source interface by executing each
 * call synchronously on the calling thread and mapping the body into domain types. Search-style
 * methods unwrap the hits wrapper into a Page of the server's total count plus the mapped items,
 * while list items arrive page-keyed and go through their own page mapper. Only getList inspects
 * the HTTP status; the other methods cast the body directly, so a non-2xx response, whose body is
 * null, makes the cast throw rather than yield an empty result.
 */
package com.alrotec.remote.curatedlist.source

import com.alrotec.domain.curatedlist.model.CuratedList
import com.alrotec.domain.curatedlist.model.CuratedListItem
import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import com.alrotec.domain.event.model.EventAutocompleteParams
import com.alrotec.domain.event.model.suggestion.BaseSuggestion
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.general.model.FetchId
import com.alrotec.domain.general.model.Mapper
import com.alrotec.presenter.general.extension.languageCode
import com.alrotec.remote.curatedlist.mapper.RemoteCuratedListMapper
import com.alrotec.remote.curatedlist.model.CuratedListsSuggestionsResponse
import com.alrotec.remote.curatedlist.model.RemoteCuratedList
import com.alrotec.remote.curatedlist.model.RemoteCuratedListItem
import com.alrotec.remote.curatedlist.service.CuratedListService
import com.alrotec.remote.general.model.ElasticHit
import com.alrotec.remote.general.model.ElasticRemotePage
import com.alrotec.remote.general.model.PageKeyedRemotePage
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import java.io.IOException
import java.net.HttpURLConnection

class CuratedListRemoteSourceImpl(
    private val service: CuratedListService,
    private val pagedListMapper: PageKeyedRemotePageMapper<RemoteCuratedListItem, CuratedListItem>,
    private val pagedAllListsMapper: Mapper<RemoteCuratedList, CuratedList>,
    private val curatedListMapper: RemoteCuratedListMapper,
    private val suggestionsMapper: Mapper<CuratedListsSuggestionsResponse, List<BaseSuggestion>>
) : CuratedListRemoteSource {
    override fun getAllCuratedLists(starting: Int, perPage: Int): Page<CuratedList> {
        // execute() blocks until the response arrives, so callers must not be on a thread that
        // forbids network access.
        val remotePage = service.getAllCuratedLists(starting, perPage).execute().body()
                as ElasticRemotePage<RemoteCuratedList>
        return remotePage.let { page ->
            val totalCount = page.hitsWrapper.totalCount
            // totalCount is the server's total across all pages, not the size of this page; for
            // example, starting 40 with perPage 20 can give 20 hits and a totalCount of 120.
            val hits = page.hitsWrapper.hits.map { pagedAllListsMapper.mapFrom(it.item) }
            return@let Page(totalCount, hits)
        }
    }

    override fun getCuratedListsByCity(
        starting: Int,
        perPage: Int,
        cityId: Long
    ): Page<CuratedList> {
        val remotePage = service.getCuratedListsByCity(starting, perPage, cityId).execute().body()
                as ElasticRemotePage<RemoteCuratedList>
        return remotePage.let { page ->
            val totalCount = page.hitsWrapper.totalCount
            val hits = page.hitsWrapper.hits.map { pagedAllListsMapper.mapFrom(it.item) }
            Page(totalCount, hits)
        }
    }

    override fun getList(fetchId: FetchId): CuratedList {
        // Destructures FetchId by its component order into the id and share_id query values.
        val (id, shareId) = fetchId
        val response = service.getList(id, shareId).execute()
        if (response.isSuccessful) {
            // Unlike the paged methods, a single fetch wraps one hit, so only its item is mapped,
            // here with the dedicated list mapper.
            val remoteList = (response.body() as ElasticHit<RemoteCuratedList>).item
            return curatedListMapper.mapFrom(remoteList)
        }
        // A 404 becomes UnavailableContentException so callers can tell a missing or withdrawn
        // list from a transport failure, which is reported as IOException.
        return if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
            throw UnavailableContentException()
        } else {
            throw IOException("error during curated list fetch")
        }
    }

    override fun getListItems(
        fetchId: FetchId,
        page: Int,
        pageSize: Int
    ): Page<CuratedListItem> {
        val (id, shareId) = fetchId
        val remotePage = service.getListItems(id, shareId, page, pageSize).execute().body()
                as PageKeyedRemotePage<RemoteCuratedListItem>
        // The page-keyed mapper converts the whole remote page, including its paging keys, rather
        // than only the items.
        return pagedListMapper.mapFrom(remotePage)
    }

    override fun getSuggestions(
        params: EventAutocompleteParams
    ): List<BaseSuggestion> {
        val text = params.text
        // The language sent to the server comes from the typed text through the languageCode
        // extension, not from a separate parameter in params.
        val languageCode = text.languageCode
        val response = service.getSuggestions(text, languageCode).execute().body()
                as CuratedListsSuggestionsResponse
        return suggestionsMapper.mapFrom(response)
    }

    override fun search(
        starting: Int,
        perPage: Int,
        text: String?,
        cityId: Long?
    ): Page<CuratedList> {
        // Either filter may be null and is then left out of the query, so this one method covers
        // text-only, city-only and combined searches.
        val remotePage = service.search(starting, perPage, text, cityId).execute().body()
                as ElasticRemotePage<RemoteCuratedList>
        return remotePage.let { page ->
            val totalCount = page.hitsWrapper.totalCount
            // Maps with pagedAllListsMapper, the same mapper used by the other two paged queries,
            // so list summaries look alike whichever query produced them.
            val hits = page.hitsWrapper.hits.map { pagedAllListsMapper.mapFrom(it.item) }
            Page(totalCount, hits)
        }
    }
}
