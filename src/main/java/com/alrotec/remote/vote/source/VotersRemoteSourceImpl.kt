/*
 * Fetches one page of the people who voted on a single place, event or article item, split by
 * check-in, photo and tip. Each method runs the matching VotersService call synchronously with the
 * item id, page and page size, then converts the returned remote page into a domain Page<Person>
 * through the shared mapper. The class keeps no state beyond its two injected collaborators, so
 * calls can come in any order.
 */
package com.alrotec.remote.vote.source

import timber.log.Timber
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.vote.source.VotersRemoteSource
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.person.model.PersonRemote
import com.alrotec.remote.vote.service.VotersService

/**
 * The single PageKeyedRemotePageMapper handles every endpoint, because all of them return pages of
 * PersonRemote.
 */
class VotersRemoteSourceImpl(
    private val service: VotersService,
    private val pageKeyedPageMapper: PageKeyedRemotePageMapper<PersonRemote, Person>
) : VotersRemoteSource {

    override fun getPlaceCheckInsVoters(id: Long, page: Int, pageSize: Int): Page<Person> {
        Timber.d("getPlaceCheckInsVoters")
        // Retrofit returns a null body for a non-2xx status, so the !! turns a server error into a
        // NullPointerException instead of an empty page.
        val votersPage = service.getPlaceCheckInsVoters(id, page, pageSize).execute().body()!!
        return pageKeyedPageMapper.mapFrom(votersPage)
    }

    override fun getPlacePhotoVoters(id: Long, page: Int, pageSize: Int): Page<Person> {
        Timber.d("getPlacePhotoVoters")
        val votersPage = service.getPlacePhotoVoters(id, page, pageSize).execute().body()!!
        return pageKeyedPageMapper.mapFrom(votersPage)
    }

    override fun getPlaceTipsVoters(id: Long, page: Int, pageSize: Int): Page<Person> {
        Timber.d("getPlaceTipsVoters")
        val votersPage = service.getPlaceTipsVoters(id, page, pageSize).execute().body()!!
        return pageKeyedPageMapper.mapFrom(votersPage)
    }

    override fun getEventPhotoVoters(id: Long, page: Int, pageSize: Int): Page<Person> {
        Timber.d("getEventPhotoVoters")
        val votersPage = service.getEventPhotoVoters(id, page, pageSize).execute().body()!!
        return pageKeyedPageMapper.mapFrom(votersPage)
    }

    override fun getEventTipsVoters(id: Long, page: Int, pageSize: Int): Page<Person> {
        Timber.d("getEventTipsVoters")
        val votersPage = service.getEventTipsVoters(id, page, pageSize).execute().body()!!
        return pageKeyedPageMapper.mapFrom(votersPage)
    }

    override fun getArticleTipsVoters(id: Long, page: Int, pageSize: Int): Page<Person> {
        Timber.d("getArticleTipsVoters")
        val votersPage = service.getArticleTipsVoters(id, page, pageSize).execute().body()!!
        return pageKeyedPageMapper.mapFrom(votersPage)
    }
}
