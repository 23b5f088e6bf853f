package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.GetEventInteractor
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Two bindings, context and EventRemoteSource, are looked up through module.f.a.b each time the
 * factory runs.
 */
internal class GetEventInteractorFactory(
    private val module: xd.a_2,
) : (a_2) -> GetEventInteractor {
  public override fun invoke(it: a_2): GetEventInteractor =
      GetEventInteractor(module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class,
      null, b_2.m)) as ContextProvider, module.f.a.b(f_2("",
      EventRemoteSource::class, null, b_2.m)) as EventRemoteSource)
}
