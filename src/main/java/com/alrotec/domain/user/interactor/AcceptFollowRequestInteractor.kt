/*
 * Accepts a follow request on the server, then moves the person from pending followers to
 * followers in the cached user info and returns the person's accepted model.
 */
package com.alrotec.domain.user.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource

class AcceptFollowRequestInteractor(
    contextProvider: ContextProvider,
    private val userRemoteSource: UserRemoteSource,
    private val cachedSource: UserInfoLocalSource
) : CoroutineInteractor<Person, Person>(contextProvider) {

    override suspend fun executeOnContext(person: Person): Person {
        userRemoteSource.acceptFollowRequest(person.id)
        // Runs only after the remote call returns; if no user info is cached, !! throws after the
        // server has already accepted.
        cachedSource.userInfo!!.removePersonFromPendingFollowers(person.id)
            .addPersonToFollowers(person.id)
            .let(cachedSource::saveUser)
        return person.acceptFollowRequest()
    }
}
