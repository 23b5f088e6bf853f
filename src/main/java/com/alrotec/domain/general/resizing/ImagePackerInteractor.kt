package com.alrotec.domain.general.resizing

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

import ne.Logger2

class ImagePackerInteractor(
    private val imagePacker: ImagePacker,
    coroutineContextProvider: ContextProvider
) : CoroutineInteractor<ImagePacker.Request, String>(coroutineContextProvider) {
    /**
     * packImage blocks on Glide decoding and file I/O for the whole call, on the context the
     * provider supplies.
     */
    override suspend fun executeOnContext(request: ImagePacker.Request): String {
        Logger2.d(">>resizing image, $request")
        return imagePacker.packImage(request)
            .also { Logger2.d("<<resizing image, $it") }
    }
}
