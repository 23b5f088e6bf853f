/*
 * Loads one person from the remote source and passes the result through the info packer before
 * returning it.
 */
package com.alrotec.domain.person.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.person.source.PersonRemoteSource

class PersonFetchInteractor(
    private val remoteSource: PersonRemoteSource,
    private val infoPacker: PersonMutableInfoPacker,
    contextProvider: ContextProvider
) : CoroutineInteractor<Long, Person>(contextProvider) {

    override suspend fun executeOnContext(personId: Long): Person {
        Timber.d("fetching person id = $personId")
        // Failures from getPerson or packWithUserInfo are not caught here and reach the caller.
        return remoteSource.getPerson(personId)
            .let { infoPacker.packWithUserInfo(it) }
    }
}
