/*
 * Builds a paged listing of attendees for one experience. The input pair carries the page cache
 * first and the id second. The cache, the person info packer and the network executor go into a
 * PersonListDataSource factory, together with a lambda that requests each page from the remote
 * source.
 */
package com.alrotec.domain.event.interactor

import com.alrotec.domain.experience.source.ExperienceAttendanceRemoteSource
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.person.data.PersonListDataSource
import com.alrotec.domain.person.model.Person
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class GetExperienceAttendanceListInteractor(
    private val remoteSource: ExperienceAttendanceRemoteSource,
    private val infoPacker: PersonMutableInfoPacker,
    private val networkExecutor: Executor
) : Interactor<Pair<PagesInMemoryCache<Person>, Long>, Listing<Person>> {

    override fun execute(input: Pair<PagesInMemoryCache<Person>, Long>): Listing<Person> {
        val cache = input.first
        val eventId = input.second
        // The lambda sends page - 1, so page 1 of the data source is requested from the remote
        // source as page 0. perPage is passed unchanged, and the id captured from the input is
        // used for every page.
        return PersonListDataSource.Factory(cache, infoPacker, networkExecutor,
            { page, perPage -> remoteSource.getAttendanceList(eventId, page - 1, perPage) }).toListing()
    }
}
