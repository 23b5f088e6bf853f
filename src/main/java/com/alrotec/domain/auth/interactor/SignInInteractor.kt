/*
 * Signs a user in with email and password inside one suspend call. The remote source returns a
 * bearer token, which is stored locally, and then the shared post-sign-in actions run.
 */
package com.alrotec.domain.auth.interactor

import timber.log.Timber
import com.alrotec.domain.auth.model.SignInRequest
import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource

class SignInInteractor(
    contextProvider: ContextProvider,
    private val remoteAuth: AuthRemoteSource,
    private val userInfoLocal: UserInfoLocalSource,
    private val postSignInActionsInteractor: PostSignInActionsInteractor
) : CoroutineInteractor<SignInRequest, Unit>(contextProvider) {

    override suspend fun executeOnContext(request: SignInRequest) {
        Timber.d(">> sign in")
        // If this call throws, no token is saved and the post-sign-in actions never run.
        val bearer = remoteAuth.signIn(request.email, request.password)
        userInfoLocal.saveBearerToken(bearer)
        postSignInActionsInteractor.executeOnContext(Unit)
        Timber.d("<< sign in, token saved")
    }
}
