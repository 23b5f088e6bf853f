/*
 * Common base that fixes photo-delete interactors to take a Long photo id and return Unit.
 */
package com.alrotec.domain.photo.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

abstract class DeletePhotoInteractor(
    contextProvider: ContextProvider
) : CoroutineInteractor<Long, Unit>(contextProvider)
