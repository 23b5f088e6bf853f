/*
 * Produces a GetExperienceInteractor for Koin, fetching the ContextProvider registered under
 * CONTEXT_PROVIDER and an ExperienceRemoteSource from the given scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.experience.interactor.GetExperienceInteractor
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class GetExperienceInteractorFactory(
    private val module: Module,
) : (Scope, DefinitionParameters) -> GetExperienceInteractor {
  /**
   * Both lookups happen on every call, so the result uses whatever the scope binds for these types
   * at that moment.
   */
  public override fun invoke(scope: Scope, it: DefinitionParameters): GetExperienceInteractor =
      GetExperienceInteractor(scope.get<ContextProvider>(named("CONTEXT_PROVIDER")), scope.get<ExperienceRemoteSource>())
}
