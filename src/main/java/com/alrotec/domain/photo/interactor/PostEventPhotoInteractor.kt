/*
 * Uploads a photo for an event on behalf of the signed-in user; for a guest it returns without
 * uploading or throwing.
 */
package com.alrotec.domain.photo.interactor

import timber.log.Timber
import com.alrotec.domain.event.source.EventPhotoRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.exception.ImageFileTooBigException
import com.alrotec.domain.user.source.UserInfoLocalSource
import java.io.File

class PostEventPhotoInteractor(
    private val eventPhotoRemote: EventPhotoRemoteSource,
    private val userLocalSource: UserInfoLocalSource,
    contextProvider: ContextProvider,
) : PostPhotoInteractor(contextProvider) {

    /**
     * Input is (eventId, photo file).
     */
    override suspend fun executeOnContext(input: Pair<Long, File>) {
        Timber.d("post event photo  $input")
        if (userLocalSource.isSignedIn()) {
            val (eventId, photo) = input
            // Files larger than MAX_PHOTO_SIZE (10 MiB) are rejected with ImageFileTooBigException
            // before any network call.
            if (photo.length() > MAX_PHOTO_SIZE) throw ImageFileTooBigException()
            eventPhotoRemote.postPhoto(userLocalSource.userInfo!!.id, eventId, photo)
        }
    }
}
