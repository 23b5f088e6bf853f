/*
 * Base type for interactors that take no input and return a nullable String, run on the given
 * coroutine context.
 */
package com.alrotec.domain.user.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

abstract class UserLastBookmarkPhotoInteractor(
    contextProvider: ContextProvider
) : CoroutineInteractor<Unit, String?>(contextProvider)
