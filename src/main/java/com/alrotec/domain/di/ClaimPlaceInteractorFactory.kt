package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.interactor.ClaimPlaceInteractor
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Only the CONTEXT_PROVIDER lookup carries a name. PlaceRemoteSource is matched by its class and
 * nothing else.
 */
internal class ClaimPlaceInteractorFactory(
    private val module: Module,
) : (Scope, DefinitionParameters) -> ClaimPlaceInteractor {
  public override fun invoke(scope: Scope, it: DefinitionParameters): ClaimPlaceInteractor =
      ClaimPlaceInteractor(scope.get<ContextProvider>(named("CONTEXT_PROVIDER")), scope.get<PlaceRemoteSource>())
}
