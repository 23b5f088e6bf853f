/*
 * Deletes a place tip through the place remote source and logs both ids before the call.
 */
package com.alrotec.domain.tip.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.source.PlaceTipRemoteSource

class DeletePlaceTipInteractor(
    private val placeTipRemote: PlaceTipRemoteSource,
    contextProvider: ContextProvider
) : DeleteTipInteractor(contextProvider) {

    /**
     * Both ids are logged, but only ids.second, the tip id, is sent to deleteTip; the place id
     * does not reach the remote source.
     */
    override suspend fun executeOnContext(ids: Pair<Long, Long>) {
        Timber.d("delete place tip, placeId = ${ids.first}, tipId = ${ids.second}")
        placeTipRemote.deleteTip(ids.second)
    }
}
