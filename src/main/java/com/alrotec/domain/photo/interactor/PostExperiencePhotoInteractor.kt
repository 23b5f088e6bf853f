/*
 * Uploads a photo for an experience on behalf of the signed-in user, sending the user id, the
 * input id and the file; for a guest it returns without uploading or throwing.
 */
package com.alrotec.domain.photo.interactor

import timber.log.Timber
import com.alrotec.domain.experience.source.ExperiencePhotoRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.exception.ImageFileTooBigException
import com.alrotec.domain.user.source.UserInfoLocalSource
import java.io.File

class PostExperiencePhotoInteractor(
    private val photoRemote: ExperiencePhotoRemoteSource,
    private val userLocalSource: UserInfoLocalSource,
    contextProvider: ContextProvider,
) : PostPhotoInteractor(contextProvider) {
    override suspend fun executeOnContext(input: Pair<Long, File>) {
        Timber.d("post event photo  $input")
        if (userLocalSource.isSignedIn()) {
            // The first input value is passed to the experience photo source as subcategoryId.
            val (subcategoryId, photo) = input
            if (photo.length() > MAX_PHOTO_SIZE) throw ImageFileTooBigException()
            photoRemote.postPhoto(userLocalSource.userInfo!!.id, subcategoryId, photo)
        }
    }
}
