/*
 * Builds a SendVerificationInteractor from the scope's CONTEXT_PROVIDER-named ContextProvider and
 * its UserRemoteSource.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.SendVerificationInteractor
import com.alrotec.domain.user.source.UserRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class SendVerificationInteractorFactory(
    private val module: Module,
) : (Scope, DefinitionParameters) -> SendVerificationInteractor {
  /**
   * UserRemoteSource is also what GetPlaceStatusInteractorFactory resolves; the source is matched
   * by class alone, so a single unnamed binding serves both.
   */
  public override fun invoke(scope: Scope, it: DefinitionParameters): SendVerificationInteractor =
      SendVerificationInteractor(scope.get<ContextProvider>(named("CONTEXT_PROVIDER")), scope.get<UserRemoteSource>())
}
