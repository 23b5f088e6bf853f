/*
 * Builds a paged Listing of the people who voted on one entity. The remote call is chosen by the
 * kind of object voted on. execute wires a PersonListDataSource.Factory to a page-loading lambda,
 * so pages are fetched later, when the listing asks for them, through getVoters. The caller-owned
 * cache in Input is handed to the factory, and the factory also gets infoPacker and a retry
 * executor. This lets a caller keep the same cache across listings.
 */
package com.alrotec.domain.vote.interactor

import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.person.data.PersonListDataSource
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.vote.model.VoteObjectType
import com.alrotec.domain.vote.model.VoteObjectType.ARTICLE_TIP
import com.alrotec.domain.vote.model.VoteObjectType.EVENT_PHOTO
import com.alrotec.domain.vote.model.VoteObjectType.EVENT_TIP
import com.alrotec.domain.vote.model.VoteObjectType.PLACE_CHECK_IN
import com.alrotec.domain.vote.model.VoteObjectType.PLACE_PHOTO
import com.alrotec.domain.vote.model.VoteObjectType.PLACE_TIP
import com.alrotec.domain.vote.source.VotersRemoteSource
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class GetVotersInteractor(
    private val source: VotersRemoteSource,
    private val infoPacker: PersonMutableInfoPacker,
    private val networkExecutor: Executor
) : Interactor<GetVotersInteractor.Input, Listing<Person>> {

    /**
     * Maps each supported VoteObjectType to its own remote endpoint. For example, EVENT_TIP with
     * entityId 42 and page 0 calls getEventTipsVoters(42, 0, pageSize). Any other type throws
     * NotImplementedError when a page is loaded, not when execute is called.
     */
    private fun getVoters(input: Input, page: Int, pageSize: Int): Page<Person> {
        return when (input.voteType) {
            PLACE_PHOTO -> source.getPlacePhotoVoters(input.entityId, page, pageSize)
            PLACE_TIP -> source.getPlaceTipsVoters(input.entityId, page, pageSize)
            PLACE_CHECK_IN -> source.getPlaceCheckInsVoters(input.entityId, page, pageSize)
            EVENT_PHOTO -> source.getEventPhotoVoters(input.entityId, page, pageSize)
            EVENT_TIP -> source.getEventTipsVoters(input.entityId, page, pageSize)
            ARTICLE_TIP -> source.getArticleTipsVoters(input.entityId, page, pageSize)
            else -> throw NotImplementedError("Please, implement your voters remote source and add it here")
        }
    }

    /**
     * Nothing is fetched here; the lambda captures input, so every page request for this listing
     * reuses the same voteType and entityId.
     */
    override fun execute(input: Input): Listing<Person> {
        val factory = PersonListDataSource.Factory(
            cache = input.cache,
            infoPacker = infoPacker,
            retryExecutor = networkExecutor
        ) { pageKey, pageSize ->
            getVoters(input, pageKey, pageSize)
        }
        return factory.toListing()
    }

    /**
     * The cache is supplied by the caller, so the caller decides how long cached voter pages live.
     */
    class Input(
        val voteType: VoteObjectType,
        val entityId: Long,
        val cache: PagesInMemoryCache<Person>
    )
}
