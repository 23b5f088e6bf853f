/*
 * Sends a follow request for a person to the server, then adds the id to the cached user's pending
 * followings and returns input.requestFollowing().
 */
package com.alrotec.domain.user.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource

class RequestToFollowPersonInteractor(
    contextProvider: ContextProvider,
    private val userRemoteSource: UserRemoteSource,
    private val cachedSource: UserInfoLocalSource
) : CoroutineInteractor<Person, Person>(contextProvider) {

    override suspend fun executeOnContext(input: Person): Person {
        userRemoteSource.followPerson(input.id)
        // The !! throws when no user info is cached, after the remote request has already gone
        // out.
        cachedSource.apply { saveUser(getUserInfo()!!.addPersonToPendingFollowings(input.id)) }
        return input.requestFollowing()
    }
}
