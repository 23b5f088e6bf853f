/*
 * Blocks a person on the server, then adds them to the blocked list in the cached user info and
 * returns the person's blocked model.
 */
package com.alrotec.domain.user.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource

class BlockPersonInteractor(
    contextProvider: ContextProvider,
    private val userRemoteSource: UserRemoteSource,
    private val cachedSource: UserInfoLocalSource
) : CoroutineInteractor<Person, Person>(contextProvider) {

    override suspend fun executeOnContext(person: Person): Person {
        Timber.d(">>block id = $person")
        userRemoteSource.blockPerson(person.id)
        // The local copy changes only after blockPerson returns without throwing; a null userInfo
        // makes !! throw after the server has already blocked the person.
        val userInfo = cachedSource.userInfo
        cachedSource.saveUser(userInfo!!.addPersonToBlocked(person.id))
        Timber.d("<<block and update user info")
        return person.block()
    }
}
