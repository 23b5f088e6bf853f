/*
 * Shared base for the per-type tip deletions: a CoroutineInteractor that takes a (parent id, tip
 * id) pair and returns Unit.
 */
package com.alrotec.domain.tip.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

abstract class DeleteTipInteractor(contextProvider: ContextProvider) :
    CoroutineInteractor<Pair<Long, Long>, Unit>(contextProvider)
