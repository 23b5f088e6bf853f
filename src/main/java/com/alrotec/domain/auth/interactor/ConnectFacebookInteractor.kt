/*
 * Links a Facebook account using the token string passed as params. It then updates the locally
 * stored user and the bearer token.
 */
package com.alrotec.domain.auth.interactor

import timber.log.Timber
import com.alrotec.domain.auth.model.BearerToken
import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.user.model.UserInfo
import com.alrotec.domain.user.source.UserInfoLocalSource

class ConnectFacebookInteractor(
    contextProvider: ContextProvider,
    private val remoteAuth: AuthRemoteSource,
    private val userLocal: UserInfoLocalSource
) : CoroutineInteractor<String, Unit>(contextProvider) {
    override suspend fun executeOnContext(params: String) {
        Timber.d("execute")
        val token: BearerToken = remoteAuth.connectFacebook(params)
        // A user must already be stored locally, or the !! throws a NullPointerException before
        // anything is saved.
        val user: UserInfo = userLocal.getUserInfo()!!.copy(isFacebookUser = true)
        userLocal.saveUser(user)
        // The token is saved only after the user flag is stored, and not at all if the remote call
        // throws.
        userLocal.saveBearerToken(token)
    }
}
