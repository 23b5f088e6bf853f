/*
 * Deletes an event photo by its id through the event photo remote source, after logging the id,
 * running on the coroutine interactor base.
 */
package com.alrotec.domain.photo.interactor

import timber.log.Timber
import com.alrotec.domain.event.source.EventPhotoRemoteSource
import com.alrotec.domain.general.context.ContextProvider

class DeleteEventPhotoInteractor(
    private val eventPhotoRemote: EventPhotoRemoteSource,
    contextProvider: ContextProvider
) : DeletePhotoInteractor(contextProvider) {

    override suspend fun executeOnContext(input: Long) {
        Timber.d("delete event photo ${input}")
        // Errors from the remote call are not caught here and reach the caller.
        eventPhotoRemote.deletePhoto(input)
    }
}
