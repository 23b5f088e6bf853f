/*
 * Supplies a fresh CreatePlaceCheckInInteractor each time Koin invokes it, pulling a named
 * ContextProvider and a PlaceCheckInsRemoteSource out of the caller's scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.interactor.CreatePlaceCheckInInteractor
import com.alrotec.domain.places.places.source.PlaceCheckInsRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class CreatePlaceCheckInInteractorFactory(
    private val module: Module,
) : (Scope, DefinitionParameters) -> CreatePlaceCheckInInteractor {
  /**
   * Only ContextProvider needs the CONTEXT_PROVIDER qualifier; if either binding is absent from
   * the scope, Koin's get throws instead of returning null.
   */
  public override fun invoke(scope: Scope, it: DefinitionParameters): CreatePlaceCheckInInteractor =
      CreatePlaceCheckInInteractor(scope.get<ContextProvider>(named("CONTEXT_PROVIDER")), scope.get<PlaceCheckInsRemoteSource>())
}
