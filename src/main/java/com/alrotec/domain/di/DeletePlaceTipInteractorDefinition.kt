package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.source.PlaceTipRemoteSource
import com.alrotec.domain.tip.interactor.DeletePlaceTipInteractor
import com.alrotec.domain.tip.interactor.DeleteTipInteractor
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Declared as DeleteTipInteractor, so callers see only the interface. The place, event, experience
 * and article definitions all yield that type.
 */
internal class DeletePlaceTipInteractorDefinition(
    private val module: xd.a_2
) : (a_2) -> DeleteTipInteractor {
    /**
     * The argument is unused. Each cast throws ClassCastException if a lookup returns another
     * type.
     */
    override fun invoke(it: a_2): DeleteTipInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return DeletePlaceTipInteractor(
            placeTipRemoteSource = module.f.a.b(f_2("", PlaceTipRemoteSource::class, null, b_2.m)) as PlaceTipRemoteSource,
            contextProvider = module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider
        )
    }
}
