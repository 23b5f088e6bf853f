/*
 * Unfollows a person. The remote unfollow runs first, the cached user info is then saved with that
 * id removed from followings, and input.unFollow() is returned.
 */
package com.alrotec.domain.user.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource

class UnfollowPersonInteractor(
    contextProvider: ContextProvider,
    private val userRemoteSource: UserRemoteSource,
    private val cachedSource: UserInfoLocalSource
) : CoroutineInteractor<Person, Person>(contextProvider) {

    override suspend fun executeOnContext(input: Person): Person {
        Timber.d(">>unfollow id = $input")
        userRemoteSource.unFollowPerson(input.id)
        // If the remote call throws, the cache is not touched; if no user info is cached, this!!
        // throws after the server change.
        cachedSource.getUserInfo().apply {
            cachedSource.saveUser(this!!.removePersonFromFollowings(input.id))
        }
        Timber.d("<<unfollow and update user info")
        return input.unFollow()
    }
}
