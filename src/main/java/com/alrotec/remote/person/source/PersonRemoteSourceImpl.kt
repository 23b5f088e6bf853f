/*
 * Loads people from the remote person service: one person by id, and paged lists of followers,
 * followings and search results. Paged calls cast the response body to a page of PersonRemote and
 * convert it with the injected page mapper, while the single lookup uses the item mapper directly.
 */
package com.alrotec.remote.person.source

import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.person.source.PersonRemoteSource
import com.alrotec.remote.general.model.PageKeyedRemotePage
import com.alrotec.remote.person.PersonService
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.person.model.PersonRemote

class PersonRemoteSourceImpl(
    private val service: PersonService,
    private val pageKeyedPageMapper: PageKeyedRemotePageMapper<PersonRemote, Person>,
    private val personMapper: Mapper<PersonRemote, Person>,
) : PersonRemoteSource {

    override fun getFollowers(personId: Long, page: Int, pageSize: Int): Page<Person> {
        // page and pageSize pass to the service unchanged; this class adds no bounds or defaults.
        val remotePage = service.getPersonFollowers(personId, page, pageSize).execute()
            .body() as PageKeyedRemotePage<PersonRemote>
        return pageKeyedPageMapper.mapFrom(remotePage)
    }

    override fun getFollowings(personId: Long, page: Int, pageSize: Int): Page<Person> {
        val remotePage = service.getPersonFollowings(personId, page, pageSize).execute()
            .body() as PageKeyedRemotePage<PersonRemote>
        return pageKeyedPageMapper.mapFrom(remotePage)
    }

    override fun getPerson(personId: Long): Person {
        // A null body makes this non-null cast throw, so a missing person surfaces as an exception
        // rather than as null.
        val responseBody = service.getPerson(personId).execute().body() as PersonRemote
        return personMapper.mapFrom(responseBody)
    }

    override fun searchPerson(searchText: String, page: Int, pageSize: Int): Page<Person> {
        // searchText goes to the service as given, with no trimming or empty check here.
        val remotePage = service.searchPerson(searchText, page, pageSize).execute()
            .body() as PageKeyedRemotePage<PersonRemote>
        return pageKeyedPageMapper.mapFrom(remotePage)
    }
}
