/*
 * Asks the remote source to share one personal list, identified by the Long input, for the locally
 * stored user, and returns the String it gives back.
 */
package com.alrotec.domain.personalist.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.domain.user.source.UserInfoLocalSource

class SharePersonalListInteractor(
    private val remote: PersonalListSource,
    private val userLocalSource: UserInfoLocalSource,
    coroutineContextProvider: ContextProvider,
) : CoroutineInteractor<Long, String>(coroutineContextProvider) {

    /**
     * A missing local user yields id 0L, which is still passed on.
     */
    override suspend fun executeOnContext(input: Long): String =
        remote.sharePersonalList(userLocalSource.getUserInfo()?.id ?: 0L, input)
}
