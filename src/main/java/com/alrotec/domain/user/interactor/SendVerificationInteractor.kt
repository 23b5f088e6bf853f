package com.alrotec.domain.user.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.user.source.UserRemoteSource
import ne.a_2

class SendVerificationInteractor(
    contextProvider: ContextProvider,
    private val userRemote: UserRemoteSource
) : CoroutineInteractor<Unit, Unit>(contextProvider) {

    /**
     * Takes Unit because the request carries no address. The recipient is whatever the remote
     * source resolves.
     */
    override suspend fun executeOnContext(input: Unit) {
        a_2.d("sending verification email to user")
        userRemote.sendVerification()
    }
}
