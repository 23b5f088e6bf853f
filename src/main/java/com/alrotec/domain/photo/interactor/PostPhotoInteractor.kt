/*
 * Base for photo uploads: input is an entity id with an image file, output is Unit, and
 * MAX_PHOTO_SIZE caps uploads at 10,485,760 bytes.
 */
package com.alrotec.domain.photo.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import java.io.File

abstract class PostPhotoInteractor(contextProvider: ContextProvider) :
    CoroutineInteractor<Pair<Long, File>, Unit>(contextProvider) {
    protected companion object {
        const val MAX_PHOTO_SIZE = 10_485_760L
    }
}
