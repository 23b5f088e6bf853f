/*
 * Saves a new personal list on the remote source for the current user. The user id is read from
 * the local user-info source and sent with the input's name and description, and the server's raw
 * response body is returned unparsed.
 */
package com.alrotec.domain.personalist.interactor

import okhttp3.ResponseBody
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.domain.user.source.UserInfoLocalSource

class SavePersonalListInteractor(
    private val remote: PersonalListSource,
    private val userLocalSource: UserInfoLocalSource,
    coroutineContextProvider: ContextProvider,
) : CoroutineInteractor<SavePersonalListInput, ResponseBody>(coroutineContextProvider) {

    /**
     * When no user info is stored locally, the id sent is 0L rather than an error, so the request
     * still goes out.
     */
    override suspend fun executeOnContext(input: SavePersonalListInput): ResponseBody =
        remote.savePersonalList(
            userLocalSource.getUserInfo()?.id ?: 0L,
            input.name,
            input.description,
        )
}
