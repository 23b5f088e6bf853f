package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.interactor.ClaimPlaceInteractor
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Only the CONTEXT_PROVIDER lookup carries a name. PlaceRemoteSource is matched by its class and
 * the same b_2.m argument.
 */
internal class ClaimPlaceInteractorFactory(
    private val module: xd.a_2,
) : (a_2) -> ClaimPlaceInteractor {
  public override fun invoke(it: a_2): ClaimPlaceInteractor =
      ClaimPlaceInteractor(module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class,
      null, b_2.m)) as ContextProvider, module.f.a.b(f_2("",
      PlaceRemoteSource::class, null, b_2.m)) as PlaceRemoteSource)
}
