/*
 * Cancels a pending follow request for a person: the remote unfollow call is made first, then the
 * cached user is updated, and the person is returned with its request cancelled.
 */
package com.alrotec.domain.user.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource

class CancelFollowingRequestInteractor(
    contextProvider: ContextProvider,
    private val userRemoteSource: UserRemoteSource,
    private val cachedSource: UserInfoLocalSource,
) : CoroutineInteractor<Person, Person>(contextProvider) {

    override suspend fun executeOnContext(input: Person): Person {
        userRemoteSource.unFollowPerson(input.id)
        // remove the person from the cached user's pending followings
        with(cachedSource) {
            // The cached user must exist; if it is null, !! throws after the remote call has
            // already been made.
            val user = userInfo!!
            saveUser(user.removePersonFromPendingFollowings(input.id))
        }
        return input.cancelFollowingRequest()
    }
}
