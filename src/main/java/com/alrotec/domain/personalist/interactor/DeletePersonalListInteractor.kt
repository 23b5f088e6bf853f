/*
 * Deletes one personal list through the remote source and returns the raw response body. The owner
 * is identified by the locally stored user id.
 */
package com.alrotec.domain.personalist.interactor

import okhttp3.ResponseBody
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.domain.user.source.UserInfoLocalSource

class DeletePersonalListInteractor(
    private val remote: PersonalListSource,
    private val userLocalSource: UserInfoLocalSource,
    coroutineContextProvider: ContextProvider
) : CoroutineInteractor<DeletePersonalListInput, ResponseBody>(coroutineContextProvider) {

    override suspend fun executeOnContext(input: DeletePersonalListInput): ResponseBody {
        // Without stored user info, the id falls back to 0.
        val id = userLocalSource.getUserInfo()?.id ?: 0
        return remote.deletePersonalList(id, input.personalListId)
    }
}
