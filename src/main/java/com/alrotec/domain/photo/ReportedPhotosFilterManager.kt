/*
 * Drops photos the current user has reported from a page. For each photo, removeReported runs a
 * check chosen by photo type, and that check reads the reported-id sets from the signed-in user's
 * stored info or, for a guest, from the in-memory guest cache.
 */
package com.alrotec.domain.photo

import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.local.inmemory.GuestCache

class ReportedPhotosFilterManager(
    private val userLocalSource: UserInfoLocalSource,
    private val guestCache: GuestCache
) {
    private fun isEventPhotoReported(photoId: Long): Boolean {
        // isSignedIn is checked first so that userInfo is dereferenced with !! only when signed
        // in, and a null userInfo at that point would throw.
        return if (userLocalSource.isSignedIn()) {
            userLocalSource.userInfo!!.reportedEventPhotoIds.contains(photoId)
        } else {
            photoId in guestCache.reportedEventPhotoIds
        }
    }

    private fun isExperiencePhotoReported(photoId: Long): Boolean {
        return if (userLocalSource.isSignedIn()) {
            userLocalSource.userInfo!!.reportedEventPhotoIds.contains(photoId)
        } else {
            photoId in guestCache.reportedExperiencePhotoIds
        }
    }

    private fun isPhotoReported(photo: Photo): Boolean {
        return when (photo.type) {
            Photo.Type.PLACE -> isPlacePhotoReported(photo.id)
            Photo.Type.EVENT -> isEventPhotoReported(photo.id)
            Photo.Type.EXPERIENCE -> isExperiencePhotoReported(photo.id)
        }
    }

    private fun isPlacePhotoReported(photoId: Long): Boolean {
        return if (userLocalSource.isSignedIn()) {
            userLocalSource.userInfo!!.reportedPlacePhotoIds.contains(photoId)
        } else {
            photoId in guestCache.reportedPlacePhotoIds
        }
    }

    /**
     * Only the list is replaced, so the page's other fields and the order of the remaining photos
     * are kept, and an empty list stays empty.
     */
    fun removeReported(page: Page<Photo>): Page<Photo> {
        val list = page.list.filterNot { isPhotoReported(it) }
        return page.copy(list = list)
    }
}
