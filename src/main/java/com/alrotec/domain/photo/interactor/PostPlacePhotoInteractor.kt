/*
 * Uploads a photo for a place on behalf of the signed-in user; for a guest it does nothing and
 * raises no error.
 */
package com.alrotec.domain.photo.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.exception.ImageFileTooBigException
import com.alrotec.domain.places.places.source.PlacePhotoRemoteSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import java.io.File

class PostPlacePhotoInteractor(
    private val placePhotoRemote: PlacePhotoRemoteSource,
    private val userLocalSource: UserInfoLocalSource,
    contextProvider: ContextProvider,
) : PostPhotoInteractor(contextProvider) {

    override suspend fun executeOnContext(input: Pair<Long, File>) {
        Timber.d("post place photo  $input")
        if (userLocalSource.isSignedIn()) {
            val (placeId, photo) = input
            // The size check runs before the upload, so an oversized file never reaches
            // placePhotoRemote and the caller gets ImageFileTooBigException.
            if (photo.length() > MAX_PHOTO_SIZE) throw ImageFileTooBigException()
            placePhotoRemote.postPhoto(userLocalSource.userInfo!!.id, placeId, photo)
        }
    }
}
