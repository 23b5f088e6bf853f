/*
 * Returns a paged listing of the followers of input.personId. Each call makes a new
 * PersonListDataSource.Factory with the caller's cache, the info packer and the network executor
 * as its retry executor.
 */
package com.alrotec.domain.person.interactor

import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.person.data.PersonListDataSource
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.person.model.PersonListInput
import com.alrotec.domain.person.source.PersonRemoteSource
import java.util.concurrent.Executor

class PersonFollowersInteractor(
    private val remoteSource: PersonRemoteSource,
    private val infoPacker: PersonMutableInfoPacker,
    private val networkExecutor: Executor
) : Interactor<PersonListInput, Listing<Person>> {

    override fun execute(input: PersonListInput): Listing<Person> {
        // The trailing lambda is the page loader: it passes page and pageSize unchanged to
        // getFollowers for the same person.
        val factory = PersonListDataSource.Factory(
            cache = input.cache,
            infoPacker = infoPacker,
            retryExecutor = networkExecutor
        ) { page, pageSize ->
            remoteSource.getFollowers(input.personId, page, pageSize)
        }
        return factory.toListing()
    }
}
