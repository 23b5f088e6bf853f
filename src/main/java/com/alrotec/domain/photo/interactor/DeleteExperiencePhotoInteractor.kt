/*
 * Deletes an experience photo by its id through the experience photo remote source, after logging
 * the id, on the coroutine interactor base.
 */
package com.alrotec.domain.photo.interactor

import timber.log.Timber
import com.alrotec.domain.experience.source.ExperiencePhotoRemoteSource
import com.alrotec.domain.general.context.ContextProvider

class DeleteExperiencePhotoInteractor(
    private val photoRemote: ExperiencePhotoRemoteSource,
    contextProvider: ContextProvider
) : DeletePhotoInteractor(contextProvider) {

    override suspend fun executeOnContext(input: Long) {
        Timber.d("delete event photo ${input}")
        // Errors from the remote call are not caught here and reach the caller.
        photoRemote.deletePhoto(input)
    }
}
