package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.interactor.GetPlaceInteractor
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * This has the same shape as the suggestions definition. Both take a PlaceRemoteSource and the
 * named ContextProvider.
 */
internal class GetPlaceInteractorDefinition(
    private val module: xd.a_2
) : (a_2) -> GetPlaceInteractor {
    /**
     * The argument is ignored. "CONTEXT_PROVIDER" must match the name the provider was registered
     * under.
     */
    override fun invoke(it: a_2): GetPlaceInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return GetPlaceInteractor(
            placeRemoteSource = module.f.a.b(f_2("", PlaceRemoteSource::class, null, b_2.m)) as PlaceRemoteSource,
            contextProvider = module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider
        )
    }
}
