package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.questions.QuestionsRemoteSource
import com.alrotec.domain.questions.interactor.PostAnswerInteractor
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Both dependencies are looked up on every call, in the same order the constructor takes them:
 * context first, then questions.
 */
internal class PostAnswerInteractorFactory(
    private val module: xd.a_2,
) : (a_2) -> PostAnswerInteractor {
  public override fun invoke(it: a_2): PostAnswerInteractor =
      PostAnswerInteractor(module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class,
      null, b_2.m)) as ContextProvider, module.f.a.b(f_2("",
      QuestionsRemoteSource::class, null, b_2.m)) as QuestionsRemoteSource)
}
