/*
 * Rejects a person's follow request. The server is told first, then the cached user info is saved
 * without that id in pending followers and followers, and input.rejectFollowRequest() is returned.
 */
package com.alrotec.domain.user.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource

class RejectFollowRequestInteractor(
    contextProvider: ContextProvider,
    private val userRemoteSource: UserRemoteSource,
    private val cachedSource: UserInfoLocalSource
) : CoroutineInteractor<Person, Person>(contextProvider) {

    override suspend fun executeOnContext(input: Person): Person {
        userRemoteSource.rejectFollowRequest(input.id)
        cachedSource.apply {
            // getUserInfo()!! throws if no user is cached, and by then the remote rejection has
            // already been sent.
            saveUser(
                getUserInfo()!!
                    .removePersonFromPendingFollowers(input.id)
                    .removePersonFromFollowers(input.id)
            )
        }
        return input.rejectFollowRequest()
    }
}
