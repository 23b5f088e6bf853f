/*
 * Deletes a place photo by its id through the place photo remote source, after logging the id, on
 * the coroutine interactor base.
 */
package com.alrotec.domain.photo.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.source.PlacePhotoRemoteSource

class DeletePlacePhotoInteractor(
    private val placePhotoRemote: PlacePhotoRemoteSource,
    contextProvider: ContextProvider
) : DeletePhotoInteractor(contextProvider) {

    override suspend fun executeOnContext(input: Long) {
        Timber.d("delete place photo  $input")
        // Errors from the remote call are not caught here and reach the caller.
        placePhotoRemote.deletePhoto(input)
    }
}
