/*
 * Posts a tip on a place for the signed-in user, taking the place id and tip body from the input
 * pair and sending them to the place tip remote source.
 */
package com.alrotec.domain.tip.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.source.PlaceTipRemoteSource
import com.alrotec.domain.user.source.UserInfoLocalSource

class PostPlaceTipInteractor(
    private val placeTipRemote: PlaceTipRemoteSource,
    private val userLocalSource: UserInfoLocalSource,
    contextProvider: ContextProvider
) : PostTipInteractor(contextProvider) {

    override suspend fun executeOnContext(input: Pair<Long, String>) {
        Timber.d("post place tip  $input")
        val (parentId, body) = input

        // When no one is signed in, the call returns without posting. Once signed in, getUserInfo
        // must be non-null, or !! throws.
        if (userLocalSource.isSignedIn()) {
            placeTipRemote.postTip(
                userLocalSource.getUserInfo()!!.id,
                parentId,
                body
            )
        }
    }
}
