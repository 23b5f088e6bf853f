package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.questions.QuestionsRemoteSource
import com.alrotec.domain.questions.interactor.GetUnansweredPackInteractor
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * The compiler does not check the cast after each lookup, so a binding of the wrong type fails
 * only when invoked.
 */
internal class GetUnansweredPackInteractorFactory(
    private val module: xd.a_2,
) : (a_2) -> GetUnansweredPackInteractor {
  public override fun invoke(it: a_2): GetUnansweredPackInteractor =
      GetUnansweredPackInteractor(module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class,
      null, b_2.m)) as ContextProvider, module.f.a.b(f_2("",
      QuestionsRemoteSource::class, null, b_2.m)) as QuestionsRemoteSource)
}
