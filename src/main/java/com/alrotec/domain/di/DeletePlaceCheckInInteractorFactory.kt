package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.interactor.DeletePlaceCheckInInteractor
import com.alrotec.domain.places.places.source.PlaceCheckInsRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Mirrors the create factory: context by name, check-in source by class, each cast to the
 * constructor's declared parameter type.
 */
internal class DeletePlaceCheckInInteractorFactory(
    private val module: xd.a_2,
) : (a_2) -> DeletePlaceCheckInInteractor {
  public override fun invoke(it: a_2): DeletePlaceCheckInInteractor =
      DeletePlaceCheckInInteractor(module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class,
      null, b_2.m)) as ContextProvider, module.f.a.b(f_2("",
      PlaceCheckInsRemoteSource::class, null, b_2.m)) as PlaceCheckInsRemoteSource)
}
