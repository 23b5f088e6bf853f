/*
 * Fetches the list of important numbers from the remote source through the coroutine interactor
 * base. It takes no parameters and returns the source's result unchanged after a debug log.
 */
package com.alrotec.domain.importantnumbers.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.importantnumbers.model.ImportantNumber
import com.alrotec.domain.importantnumbers.source.ImportantNumbersRemoteSource

class ImportantNumbersInteractor(
    contextProvider: ContextProvider,
    private val remoteSource: ImportantNumbersRemoteSource,
) : CoroutineInteractor<Unit, List<ImportantNumber>>(contextProvider) {
    override suspend fun executeOnContext(params: Unit): List<ImportantNumber> {
        Timber.d("get important numbers")

        return remoteSource.get()
    }
}
