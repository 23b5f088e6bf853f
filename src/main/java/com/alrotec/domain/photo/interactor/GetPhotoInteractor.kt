/*
 * Loads one photo for display. It first rejects the photo if the current user or guest has
 * reported it. It then fetches the photo and, only for signed-in users, fetches the user's vote in
 * parallel. Subclasses supply the fetch, vote and report lookups for each photo kind.
 */
package com.alrotec.domain.photo.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.exception.ReportedUGCException
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.vote.model.Vote
import com.alrotec.local.inmemory.GuestCache

abstract class GetPhotoInteractor(
    val userLocalSource: UserInfoLocalSource,
    val guestCache: GuestCache,
    contextProvider: ContextProvider
) : CoroutineInteractor<Pair<Long, Long>, Photo>(contextProvider) {

    override suspend fun executeOnContext(input: Pair<Long, Long>): Photo {

        // The second element of the pair is taken as the photo id, while the whole pair goes to
        // getPhoto.
        val photoId = input.second
        // The check runs before any fetch starts, so a reported photo triggers no network requests
        // and the exception goes to the caller.
        if (isReported(photoId)) throw ReportedUGCException()

        val photoDeferred = runAsync { getPhoto(input) }
        // Guests get the photo without any vote request, so userVote stays as the source returned
        // it.
        if (!userLocalSource.isSignedIn()) return photoDeferred.await()
        // Both requests are started before either is awaited, so the vote fetch overlaps with the
        // photo fetch.
        val voteDeferred = runAsync { getPhotoVote(photoId) }
        val photo = photoDeferred.await()
        val votes = voteDeferred.await()
        // A null vote, meaning the user has not voted, is stored as a null userVote.
        return photo.copy(userVote = votes)
    }

    private fun isReported(photoId: Long): Boolean {
        return if (userLocalSource.isSignedIn()) isReportedByUser(photoId)
        else isReportedByGuest(photoId)
    }

    abstract fun getPhoto(input: Pair<Long, Long>): Photo
    abstract fun isReportedByUser(photoId: Long): Boolean
    abstract fun getPhotoVote(photoId: Long): Vote?
    abstract fun isReportedByGuest(photoId: Long): Boolean
}
