/*
 * Loads one place photo by place and photo id, fetches the current user's vote on it, and answers
 * whether it was reported by a guest or by a signed-in user, filling in the place-specific hooks
 * of GetPhotoInteractor.
 */
package com.alrotec.domain.photo.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.places.places.source.PlacePhotoRemoteSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.vote.model.Vote
import com.alrotec.domain.vote.source.VoteRemoteSource
import com.alrotec.local.inmemory.GuestCache

class GetPlacePhotoInteractor(
    private val source: PlacePhotoRemoteSource,
    private val voteRemote: VoteRemoteSource,
    userLocalSource: UserInfoLocalSource,
    guestCache: GuestCache,
    contextProvider: ContextProvider,
) : GetPhotoInteractor(userLocalSource, guestCache, contextProvider) {
    override fun getPhoto(input: Pair<Long, Long>): Photo {
        // Input is (placeId, photoId) in that order, so swapping them queries a different photo.
        val (placeId, photoId) = input
        return source.getPlacePhoto(placeId, photoId)
    }

    override fun getPhotoVote(photoId: Long): Vote? {
        // Only the first vote in the result is used; with no votes the user has not voted.
        return voteRemote.getPlacePhotoVotes(listOf(photoId)).firstOrNull()
    }

    override fun isReportedByGuest(photoId: Long): Boolean {
        return guestCache.reportedPlacePhotoIds.contains(photoId)
    }

    override fun isReportedByUser(photoId: Long): Boolean {
        // The !! throws NullPointerException when no user info is stored.
        return userLocalSource.userInfo!!.reportedPlacePhotoIds.contains(photoId)
    }
}
