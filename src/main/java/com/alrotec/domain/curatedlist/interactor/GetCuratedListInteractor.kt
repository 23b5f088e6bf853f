/*
 * Loads one curated list by its fetch id from the remote source in a suspending call and returns
 * the result unchanged. The context provider only goes to the CoroutineInteractor base.
 */
package com.alrotec.domain.curatedlist.interactor

import com.alrotec.domain.curatedlist.model.CuratedList
import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.general.model.FetchId

class GetCuratedListInteractor(
    private val remoteSource: CuratedListRemoteSource,
    contextProvider: ContextProvider
) : CoroutineInteractor<FetchId, CuratedList>(contextProvider) {

    override suspend fun executeOnContext(id: FetchId): CuratedList {
        return remoteSource.getList(id)
    }
}
