package com.alrotec.domain.di

import com.alrotec.domain.city.CityRemoteSource
import com.alrotec.domain.city.GetDefaultCityInteractor
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.local.inmemory.DefaultCityCache
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Three dependencies are passed in this positional order: context, remote city source and
 * DefaultCityCache. The cache comes from the separate in-memory local package.
 */
internal class GetDefaultCityInteractorFactory(
    private val module: xd.a_2,
) : (a_2) -> GetDefaultCityInteractor {
  public override fun invoke(it: a_2): GetDefaultCityInteractor =
      GetDefaultCityInteractor(module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class,
      null, b_2.m)) as ContextProvider, module.f.a.b(f_2("",
      CityRemoteSource::class, null, b_2.m)) as CityRemoteSource, module.f.a.b(f_2("",
      DefaultCityCache::class, null, b_2.m)) as DefaultCityCache)
}
