/*
 * Provides the experience-specific steps that GetPhotoInteractor runs. It fetches an experience
 * photo, fetches the signed-in user's vote on it, and checks whether it is reported, using the
 * guest cache for guests and the stored user info for signed-in users. The base class decides the
 * order of these steps and whether they run at all.
 */
package com.alrotec.domain.photo.interactor

import com.alrotec.domain.experience.source.ExperiencePhotoRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.vote.model.Vote
import com.alrotec.domain.vote.source.VoteRemoteSource
import com.alrotec.local.inmemory.GuestCache

class GetExperiencePhotoInteractor(
    private val source: ExperiencePhotoRemoteSource,
    private val voteRemote: VoteRemoteSource,
    userLocalSource: UserInfoLocalSource,
    guestCache: GuestCache,
    contextProvider: ContextProvider
) : GetPhotoInteractor(userLocalSource, guestCache, contextProvider) {

    /**
     * The pair goes to the source unchanged, and its second element is the photo id.
     */
    override fun getPhoto(input: Pair<Long, Long>): Photo =
        source.getExperiencePhoto(input.first, input.second)

    /**
     * One id is sent, so at most one vote comes back; none means the user has not voted.
     */
    override fun getPhotoVote(photoId: Long): Vote? = voteRemote.getExperiencePhotoVotes(listOf(photoId)).firstOrNull()
    override fun isReportedByGuest(photoId: Long): Boolean {
        return guestCache.reportedExperiencePhotoIds.contains(photoId)
    }

    override fun isReportedByUser(photoId: Long): Boolean {
        // This runs only after isSignedIn() returned true in GetPhotoInteractor.isReported, and a
        // null user info here throws NullPointerException.
        return userLocalSource.getUserInfo()!!.reportedEventPhotoIds.contains(photoId)
    }
}
