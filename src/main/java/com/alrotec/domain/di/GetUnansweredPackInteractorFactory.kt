/*
 * Builds a GetUnansweredPackInteractor from two scope lookups, the ContextProvider qualified as
 * CONTEXT_PROVIDER and a QuestionsRemoteSource matched by class.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.questions.QuestionsRemoteSource
import com.alrotec.domain.questions.interactor.GetUnansweredPackInteractor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class GetUnansweredPackInteractorFactory(
    private val module: Module,
) : (Scope, DefinitionParameters) -> GetUnansweredPackInteractor {
  /**
   * PostAnswerInteractorFactory resolves the same QuestionsRemoteSource type; a missing binding
   * surfaces as an exception from Koin's get at the moment this runs.
   */
  public override fun invoke(scope: Scope, it: DefinitionParameters): GetUnansweredPackInteractor =
      GetUnansweredPackInteractor(scope.get<ContextProvider>(named("CONTEXT_PROVIDER")), scope.get<QuestionsRemoteSource>())
}
