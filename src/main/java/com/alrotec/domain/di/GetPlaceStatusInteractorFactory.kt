/*
 * Creates a GetPlaceStatusInteractor for Koin, giving it the named ContextProvider and a
 * UserRemoteSource taken from the scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.interactor.GetPlaceStatusInteractor
import com.alrotec.domain.user.source.UserRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class GetPlaceStatusInteractorFactory(
    private val module: Module,
) : (Scope, DefinitionParameters) -> GetPlaceStatusInteractor {
  /**
   * The status interactor is backed by UserRemoteSource rather than a place source;
   * SendVerificationInteractorFactory resolves that same type.
   */
  public override fun invoke(scope: Scope, it: DefinitionParameters): GetPlaceStatusInteractor =
      GetPlaceStatusInteractor(scope.get<ContextProvider>(named("CONTEXT_PROVIDER")), scope.get<UserRemoteSource>())
}
