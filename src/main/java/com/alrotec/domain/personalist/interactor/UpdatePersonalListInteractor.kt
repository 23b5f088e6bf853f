/*
 * Edits an existing personal list on the remote source. The locally stored user's id is sent with
 * the input's name, optional description and list id, and the raw response body is returned.
 */
package com.alrotec.domain.personalist.interactor

import okhttp3.ResponseBody
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.domain.user.source.UserInfoLocalSource

class UpdatePersonalListInteractor(
    private val remote: PersonalListSource,
    private val userLocalSource: UserInfoLocalSource,
    coroutineContextProvider: ContextProvider,
) : CoroutineInteractor<UpdatePersonalListInput, ResponseBody>(coroutineContextProvider) {

    /**
     * Arguments go as user id, name, description, list id; a missing user becomes 0L.
     */
    override suspend fun executeOnContext(input: UpdatePersonalListInput): ResponseBody =
        remote.updatePersonalList(
            userLocalSource.getUserInfo()?.id ?: 0L,
            input.name,
            input.description,
            input.listId,
        )
}
