/*
 * Unblocks a person. The server call comes first, then the cached user info is saved again with
 * the id removed from the blocked list, and input.unBlock() is returned.
 */
package com.alrotec.domain.user.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource

class UnblockPersonInteractor(
    contextProvider: ContextProvider,
    private val userRemoteSource: UserRemoteSource,
    private val cachedSource: UserInfoLocalSource
) : CoroutineInteractor<Person, Person>(contextProvider) {

    override suspend fun executeOnContext(input: Person): Person {
        Timber.d(">>unblock id = $input")
        userRemoteSource.unblockPerson(input.id)
        // apply runs on the cached info, so this!! throws if none is stored, after the server has
        // already unblocked the person.
        cachedSource.getUserInfo().apply {
            cachedSource.saveUser(this!!.removePersonFromBlocked(input.id))
        }
        Timber.d("<<unblock and update user info")
        return input.unBlock()
    }
}
