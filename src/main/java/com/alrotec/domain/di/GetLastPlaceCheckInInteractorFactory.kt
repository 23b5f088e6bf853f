/*
 * Builds a GetLastPlaceCheckInInteractor by asking the supplied Koin scope for the named
 * ContextProvider and for PlaceCheckInsRemoteSource, the same source type the create and delete
 * check-in factories use.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.interactor.GetLastPlaceCheckInInteractor
import com.alrotec.domain.places.places.source.PlaceCheckInsRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class GetLastPlaceCheckInInteractorFactory(
    private val module: Module,
) : (Scope, DefinitionParameters) -> GetLastPlaceCheckInInteractor {
  /**
   * The constructor takes the context first and the remote source second; these positional
   * arguments must stay in the constructor's order.
   */
  public override fun invoke(scope: Scope, it: DefinitionParameters): GetLastPlaceCheckInInteractor =
      GetLastPlaceCheckInInteractor(scope.get<ContextProvider>(named("CONTEXT_PROVIDER")), scope.get<PlaceCheckInsRemoteSource>())
}
