/*
 * Registers a new account remotely and then signs in with the same email and password, so creation
 * must succeed before sign-in is attempted.
 */
package com.alrotec.domain.user.interactor

import timber.log.Timber
import com.alrotec.domain.auth.interactor.SignInInteractor
import com.alrotec.domain.auth.model.SignInRequest
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.user.model.CreateUserRequest
import com.alrotec.domain.user.source.UserRemoteSource

/** Creates the user and then signs them in */
class CreateUserInteractor(
    contextProvider: ContextProvider,
    private val remote: UserRemoteSource,
    private val signInInteractor: SignInInteractor,
) : CoroutineInteractor<CreateUserRequest, Unit>(contextProvider) {

    override suspend fun executeOnContext(request: CreateUserRequest) {
        Timber.d(">> create user")
        remote.createUser(request)
        val signInRequest = SignInRequest(request.email, request.password)
        // Sign-in runs through the other interactor's executeOnContext within this same call; if
        // it throws, the account created above already exists.
        signInInteractor.executeOnContext(signInRequest)
        Timber.d("<< create user, logged in")
    }
}
