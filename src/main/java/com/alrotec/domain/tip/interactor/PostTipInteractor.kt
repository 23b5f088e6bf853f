/*
 * Serves as the common base for the tip-posting interactors, taking a parent id and tip body as
 * input and returning nothing.
 */
package com.alrotec.domain.tip.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

abstract class PostTipInteractor(contextProvider: ContextProvider) :
    CoroutineInteractor<Pair<Long, String>, Unit>(contextProvider)
