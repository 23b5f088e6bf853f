/*
 * Signs a user in by exchanging a Facebook access token for a bearer token. It then follows the
 * same sequence as the email sign-in: save the token, then run the post-sign-in actions.
 */
package com.alrotec.domain.auth.interactor

import timber.log.Timber
import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource

class SignInWithFacebookInteractor(
    contextProvider: ContextProvider,
    private val remoteAuth: AuthRemoteSource,
    private val local: UserInfoLocalSource,
    private val postSignInActionsInteractor: PostSignInActionsInteractor
) : CoroutineInteractor<String, Unit>(contextProvider) {

    override suspend fun executeOnContext(accessToken: String) {
        Timber.d(">> sign in with facebook token")
        // The Facebook token is only sent to the remote source; the bearer token it returns is
        // what gets stored.
        val token = remoteAuth.signInWithFacebookAccessToken(accessToken)
        local.saveBearerToken(token)
        postSignInActionsInteractor.executeOnContext(Unit)
        Timber.d("<< sign in with facebook token,  token and user fetched and saved")
    }
}
