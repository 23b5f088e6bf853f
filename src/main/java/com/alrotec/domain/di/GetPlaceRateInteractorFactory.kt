/*
 * Wires a GetPlaceRateInteractor from the Koin scope, combining the CONTEXT_PROVIDER-qualified
 * ContextProvider with a PlaceRatingRemoteSource resolved by type.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.interactor.GetPlaceRateInteractor
import com.alrotec.domain.places.places.source.PlaceRatingRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class GetPlaceRateInteractorFactory(
    private val module: Module,
) : (Scope, DefinitionParameters) -> GetPlaceRateInteractor {
  /**
   * RatePlaceInteractorFactory asks for the same PlaceRatingRemoteSource type, so both interactors
   * depend on whatever registration the scope holds for it.
   */
  public override fun invoke(scope: Scope, it: DefinitionParameters): GetPlaceRateInteractor =
      GetPlaceRateInteractor(scope.get<ContextProvider>(named("CONTEXT_PROVIDER")), scope.get<PlaceRatingRemoteSource>())
}
