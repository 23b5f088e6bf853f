package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.interactor.PlaceSuggestionsInteractor
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Lookups run inside invoke, so each call resolves its dependencies afresh from the module
 * captured here.
 */
internal class PlaceSuggestionsInteractorDefinition(
    private val module: xd.a_2
) : (a_2) -> PlaceSuggestionsInteractor {
    /**
     * The argument is unused. Each cast throws ClassCastException if a lookup returns another
     * type.
     */
    override fun invoke(it: a_2): PlaceSuggestionsInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return PlaceSuggestionsInteractor(
            placeRemoteSource = module.f.a.b(f_2("", PlaceRemoteSource::class, null, b_2.m)) as PlaceRemoteSource,
            contextProvider = module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider
        )
    }
}
