package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.interactor.GetLastPlaceCheckInInteractor
import com.alrotec.domain.places.places.source.PlaceCheckInsRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * If the PlaceCheckInsRemoteSource binding yields another type, the cast fails when this factory
 * is invoked, not when the module is set up.
 */
internal class GetLastPlaceCheckInInteractorFactory(
    private val module: xd.a_2,
) : (a_2) -> GetLastPlaceCheckInInteractor {
  public override fun invoke(it: a_2): GetLastPlaceCheckInInteractor =
      GetLastPlaceCheckInInteractor(module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class,
      null, b_2.m)) as ContextProvider, module.f.a.b(f_2("",
      PlaceCheckInsRemoteSource::class, null, b_2.m)) as PlaceCheckInsRemoteSource)
}
