/*
 * Follows a person on the remote source, then records that person's id in the cached user info's
 * followings and returns the person after person.follow(). The remote call comes first, so the
 * cache changes only after it succeeds.
 */
package com.alrotec.domain.user.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource

class FollowPersonInteractor(
    contextProvider: ContextProvider,
    private val userRemoteSource: UserRemoteSource,
    private val cachedSource: UserInfoLocalSource
) : CoroutineInteractor<Person, Person>(contextProvider) {
    override suspend fun executeOnContext(person: Person): Person {
        Timber.d(">>follow id = $person")
        userRemoteSource.followPerson(person.id)

        // Requires a cached user; if none is stored, !! throws here after the remote follow has
        // already been sent.
        val userInfo = cachedSource.getUserInfo()!!
        cachedSource.saveUser(userInfo.addPersonToFollowings(person.id))
        Timber.d("<<follow and update user info")
        return person.follow()
    }
}
