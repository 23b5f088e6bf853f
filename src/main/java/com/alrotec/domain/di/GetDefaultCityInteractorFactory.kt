/*
 * Assembles a GetDefaultCityInteractor from three scope lookups: the CONTEXT_PROVIDER-named
 * ContextProvider, a CityRemoteSource, and the in-memory DefaultCityCache.
 */
package com.alrotec.domain.di

import com.alrotec.domain.city.CityRemoteSource
import com.alrotec.domain.city.GetDefaultCityInteractor
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.local.inmemory.DefaultCityCache
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class GetDefaultCityInteractorFactory(
    private val module: Module,
) : (Scope, DefinitionParameters) -> GetDefaultCityInteractor {
  /**
   * Unlike most sibling factories this passes a third argument, the cache; the cache and remote
   * source are found by type alone, and a missing one makes Koin's get throw.
   */
  public override fun invoke(scope: Scope, it: DefinitionParameters): GetDefaultCityInteractor =
      GetDefaultCityInteractor(scope.get<ContextProvider>(named("CONTEXT_PROVIDER")), scope.get<CityRemoteSource>(), scope.get<DefaultCityCache>())
}
