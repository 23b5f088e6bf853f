package com.alrotec.domain.di

import com.alrotec.domain.event.source.EventTipsRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.tip.interactor.DeleteEventTipInteractor
import com.alrotec.domain.tip.interactor.DeleteTipInteractor
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * One of four DeleteTipInteractor definitions. This one is backed by EventTipsRemoteSource.
 */
internal class DeleteEventTipInteractorDefinition(
    private val module: xd.a_2
) : (a_2) -> DeleteTipInteractor {
    /**
     * The argument is ignored. Renaming "CONTEXT_PROVIDER" here without changing its registration
     * makes the names no longer match.
     */
    override fun invoke(it: a_2): DeleteTipInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return DeleteEventTipInteractor(
            eventTipsRemoteSource = module.f.a.b(f_2("", EventTipsRemoteSource::class, null, b_2.m)) as EventTipsRemoteSource,
            contextProvider = module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider
        )
    }
}
