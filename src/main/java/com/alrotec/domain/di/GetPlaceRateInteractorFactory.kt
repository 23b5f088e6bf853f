package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.interactor.GetPlaceRateInteractor
import com.alrotec.domain.places.places.source.PlaceRatingRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Each lookup is cast to its target type, so a binding that yields another type fails only when
 * this factory runs.
 */
internal class GetPlaceRateInteractorFactory(
    private val module: xd.a_2,
) : (a_2) -> GetPlaceRateInteractor {
  public override fun invoke(it: a_2): GetPlaceRateInteractor =
      GetPlaceRateInteractor(module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class,
      null, b_2.m)) as ContextProvider, module.f.a.b(f_2("",
      PlaceRatingRemoteSource::class, null, b_2.m)) as PlaceRatingRemoteSource)
}
