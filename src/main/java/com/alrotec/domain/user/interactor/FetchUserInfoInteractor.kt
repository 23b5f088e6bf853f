/*
 * Fetches the current user from the remote source, saves it to the local user info source, and
 * returns the same object.
 */
package com.alrotec.domain.user.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.user.model.UserInfo
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource

class FetchUserInfoInteractor(
    contextProvider: ContextProvider,
    private val userInfoLocal: UserInfoLocalSource,
    private val remoteUser: UserRemoteSource
) : CoroutineInteractor<Unit, UserInfo>(contextProvider) {

    override suspend fun executeOnContext(input: Unit): UserInfo {
        Timber.d("fetching and saving user info")
        // The save happens only once the remote user is received, so a remote failure keeps
        // whatever user was cached before.
        return remoteUser.getUser()
            .also { userInfoLocal.saveUser(it) }
    }
}
