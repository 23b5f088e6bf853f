/*
 * Fetches the locally stored user's personal lists from the remote source; the input is Unit.
 */
package com.alrotec.domain.personalist.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.personalist.model.PersonalList
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.domain.user.source.UserInfoLocalSource

class GetPersonalListInteractor(
    private val remote: PersonalListSource,
    private val userLocalSource: UserInfoLocalSource,
    coroutineContextProvider: ContextProvider
) : CoroutineInteractor<Unit, List<PersonalList>>(coroutineContextProvider) {

    override suspend fun executeOnContext(input: Unit): List<PersonalList> {
        // If no user info is stored, the request is made with user id 0.
        val id = userLocalSource.getUserInfo()?.id ?: 0
        return remote.getPersonalLists(id)
    }
}
