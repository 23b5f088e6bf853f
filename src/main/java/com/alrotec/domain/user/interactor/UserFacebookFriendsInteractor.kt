/*
 * Produces a paged listing of the user's Facebook friends. The caller's page cache, the person
 * info packer and the network executor go into a PersonListDataSource factory, with
 * getFacebookFriends as the loader.
 */
package com.alrotec.domain.user.interactor

import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.person.data.PersonListDataSource
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.user.source.UserRemoteSource
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class UserFacebookFriendsInteractor(
    private val remoteSource: UserRemoteSource,
    private val infoPacker: PersonMutableInfoPacker,
    private val networkExecutor: Executor
) : Interactor<PagesInMemoryCache<Person>, Listing<Person>> {

    /**
     * The bound reference remoteSource::getFacebookFriends is what selects friends; the rest of
     * the setup is the same as in PendingFollowersInteractor.
     */
    override fun execute(input: PagesInMemoryCache<Person>): Listing<Person> =
        PersonListDataSource.Factory(
            input,
            infoPacker,
            networkExecutor,
            remoteSource::getFacebookFriends
        ).toListing()
}
