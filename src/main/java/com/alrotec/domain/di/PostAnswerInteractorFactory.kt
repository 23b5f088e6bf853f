/*
 * Creates a PostAnswerInteractor by resolving, from the scope Koin passes in, the
 * CONTEXT_PROVIDER-named ContextProvider and a QuestionsRemoteSource.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.questions.QuestionsRemoteSource
import com.alrotec.domain.questions.interactor.PostAnswerInteractor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class PostAnswerInteractorFactory(
    private val module: Module,
) : (Scope, DefinitionParameters) -> PostAnswerInteractor {
  /**
   * Arguments are positional and follow the constructor's order: context first, remote source
   * second.
   */
  public override fun invoke(scope: Scope, it: DefinitionParameters): PostAnswerInteractor =
      PostAnswerInteractor(scope.get<ContextProvider>(named("CONTEXT_PROVIDER")), scope.get<QuestionsRemoteSource>())
}
