/*
 * Asks the remote source to delete the current user's account and passes its Boolean result
 * straight back; no local data is touched here.
 */
package com.alrotec.domain.user.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.user.source.UserRemoteSource

class DeleteAccountInteractor(
    contextProvider: ContextProvider,
    private val userRemote: UserRemoteSource,
) : CoroutineInteractor<Unit, Boolean>(contextProvider) {
    override suspend fun executeOnContext(input: Unit): Boolean {
        return userRemote.deleteMyAccount()
    }
}
