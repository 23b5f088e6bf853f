package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.interactor.CreatePlaceCheckInInteractor
import com.alrotec.domain.places.places.source.PlaceCheckInsRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * The create, delete and last check-in factories all resolve PlaceCheckInsRemoteSource the same
 * way, so a change to that binding reaches all three.
 */
internal class CreatePlaceCheckInInteractorFactory(
    private val module: xd.a_2,
) : (a_2) -> CreatePlaceCheckInInteractor {
  public override fun invoke(it: a_2): CreatePlaceCheckInInteractor =
      CreatePlaceCheckInInteractor(module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class,
      null, b_2.m)) as ContextProvider, module.f.a.b(f_2("",
      PlaceCheckInsRemoteSource::class, null, b_2.m)) as PlaceCheckInsRemoteSource)
}
