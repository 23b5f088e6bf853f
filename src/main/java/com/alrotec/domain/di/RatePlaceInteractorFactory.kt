package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.interactor.RatePlaceInteractor
import com.alrotec.domain.places.places.source.PlaceRatingRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Same wiring as the rate getter: the context is found by the CONTEXT_PROVIDER name, and the
 * rating source by its class alone.
 */
internal class RatePlaceInteractorFactory(
    private val module: xd.a_2,
) : (a_2) -> RatePlaceInteractor {
  public override fun invoke(it: a_2): RatePlaceInteractor =
      RatePlaceInteractor(module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class,
      null, b_2.m)) as ContextProvider, module.f.a.b(f_2("",
      PlaceRatingRemoteSource::class, null, b_2.m)) as PlaceRatingRemoteSource)
}
