/*
 * Creates a DeletePlaceCheckInInteractor on demand, resolving its context and its check-in remote
 * source through the Koin scope handed to invoke.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.interactor.DeletePlaceCheckInInteractor
import com.alrotec.domain.places.places.source.PlaceCheckInsRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class DeletePlaceCheckInInteractorFactory(
    private val module: Module,
) : (Scope, DefinitionParameters) -> DeletePlaceCheckInInteractor {
  /**
   * The create-check-in factory resolves this same PlaceCheckInsRemoteSource type; arguments go in
   * by position, so their order must follow the interactor's constructor.
   */
  public override fun invoke(scope: Scope, it: DefinitionParameters): DeletePlaceCheckInInteractor =
      DeletePlaceCheckInInteractor(scope.get<ContextProvider>(named("CONTEXT_PROVIDER")), scope.get<PlaceCheckInsRemoteSource>())
}
