package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.interactor.GetPlaceStatusInteractor
import com.alrotec.domain.user.source.UserRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Place status is fetched through UserRemoteSource, so changing how that binding is registered
 * also affects this interactor.
 */
internal class GetPlaceStatusInteractorFactory(
    private val module: xd.a_2,
) : (a_2) -> GetPlaceStatusInteractor {
  public override fun invoke(it: a_2): GetPlaceStatusInteractor =
      GetPlaceStatusInteractor(module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class,
      null, b_2.m)) as ContextProvider, module.f.a.b(f_2("",
      UserRemoteSource::class, null, b_2.m)) as UserRemoteSource)
}
