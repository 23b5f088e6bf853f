/*
 * Sends an update request to the server and stores the user info it returns in the local source,
 * on the coroutine context from the ContextProvider.
 */
package com.alrotec.domain.user.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.user.model.UpdateUserRequest
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource

class UpdateUserInteractor(
    contextProvider: ContextProvider,
    private val userRemote: UserRemoteSource,
    private val userInfoLocal: UserInfoLocalSource
) : CoroutineInteractor<UpdateUserRequest, Unit>(contextProvider) {

    override suspend fun executeOnContext(input: UpdateUserRequest) {
        Timber.d(">> update user")
        // The cache takes whatever the server returns, not the request fields; a failing remote
        // call leaves the cache as it was.
        val userInfo = userRemote.updateUser(input)
        userInfoLocal.saveUser(userInfo)
        Timber.d("<< update user, saved new data")
    }
}
