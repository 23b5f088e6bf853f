/*
 * Adds items to the stored user's personal lists in one remote call and returns the raw response
 * body.
 */
package com.alrotec.domain.personalist.interactor

import okhttp3.ResponseBody
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.domain.user.source.UserInfoLocalSource

class AddItemToPersonalListInteractor(
    private val remote: PersonalListSource,
    private val userLocalSource: UserInfoLocalSource,
    coroutineContextProvider: ContextProvider
) : CoroutineInteractor<AddItemToPersonalListInput, ResponseBody>(coroutineContextProvider) {

    override suspend fun executeOnContext(input: AddItemToPersonalListInput): ResponseBody {
        // When no user info is stored, 0 is sent as the user id.
        val id = userLocalSource.getUserInfo()?.id ?: 0
        return remote.addItemsPersonalLists(id, input.itemsToAdd)
    }
}
