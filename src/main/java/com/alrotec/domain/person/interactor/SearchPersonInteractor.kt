/*
 * Returns a paged listing of people who match a search text. It is built the same way as the
 * follower lists, but searchPerson is the page loader.
 */
package com.alrotec.domain.person.interactor

import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.person.data.PersonListDataSource
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.person.source.PersonRemoteSource
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class SearchPersonInteractor(
    private val remoteSource: PersonRemoteSource,
    private val infoPacker: PersonMutableInfoPacker,
    private val networkExecutor: Executor
) : Interactor<SearchPersonInteractor.Input, Listing<Person>> {

    override fun execute(input: Input): Listing<Person> {
        // Each call gets a fresh factory, so a new search text means a new factory over the cache
        // passed in Input.
        val factory = PersonListDataSource.Factory(
            cache = input.cache,
            infoPacker = infoPacker,
            retryExecutor = networkExecutor
        ) { page, pageSize ->
            remoteSource.searchPerson(input.searchText, page, pageSize)
        }
        return factory.toListing()
    }

    /**
     * searchText is passed unchanged to the remote search.
     */
    class Input(
        val searchText: String,
        val cache: PagesInMemoryCache<Person>
    )
}
