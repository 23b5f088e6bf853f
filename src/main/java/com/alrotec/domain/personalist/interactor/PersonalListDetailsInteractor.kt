/*
 * Fetches the details of one personal list. The list id is the input, and the stored user's id is
 * looked up locally on each call.
 */
package com.alrotec.domain.personalist.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.personalist.model.PersonalList
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.domain.user.source.UserInfoLocalSource

class PersonalListDetailsInteractor(
    private val remote: PersonalListSource,
    private val userLocalSource: UserInfoLocalSource,
    coroutineContextProvider: ContextProvider
) : CoroutineInteractor<Long, PersonalList>(coroutineContextProvider) {

    override suspend fun executeOnContext(input: Long): PersonalList {
        // A missing user record gives id 0 rather than an error.
        val id = userLocalSource.getUserInfo()?.id ?: 0
        return remote.getPersonalListsDetails(id, input)
    }
}
