/*
 * Supplies a RatePlaceInteractor built from the scope's named ContextProvider and its
 * PlaceRatingRemoteSource binding.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.interactor.RatePlaceInteractor
import com.alrotec.domain.places.places.source.PlaceRatingRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class RatePlaceInteractorFactory(
    private val module: Module,
) : (Scope, DefinitionParameters) -> RatePlaceInteractor {
  /**
   * That source type is shared with GetPlaceRateInteractorFactory; only the context lookup uses a
   * qualifier, while the source is resolved by class.
   */
  public override fun invoke(scope: Scope, it: DefinitionParameters): RatePlaceInteractor =
      RatePlaceInteractor(scope.get<ContextProvider>(named("CONTEXT_PROVIDER")), scope.get<PlaceRatingRemoteSource>())
}
