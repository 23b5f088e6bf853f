/*
 * Runs ImagePacker.packImage as a coroutine interactor, on a context supplied by the
 * ContextProvider. It returns the path of the written file and logs both the request and the
 * result.
 */
package com.alrotec.domain.general.resizing

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor


class ImagePackerInteractor(
    private val imagePacker: ImagePacker,
    coroutineContextProvider: ContextProvider
) : CoroutineInteractor<ImagePacker.Request, String>(coroutineContextProvider) {
    override suspend fun executeOnContext(request: ImagePacker.Request): String {
        Timber.d(">>resizing image, $request")
        return imagePacker.packImage(request)
            .also { Timber.d("<<resizing image, $it") }
    }
}
