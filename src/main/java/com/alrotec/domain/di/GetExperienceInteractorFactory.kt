package com.alrotec.domain.di

import com.alrotec.domain.experience.interactor.GetExperienceInteractor
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Like the event factory, this passes the context first and the experience source second, matching
 * the interactor constructor.
 */
internal class GetExperienceInteractorFactory(
    private val module: xd.a_2,
) : (a_2) -> GetExperienceInteractor {
  public override fun invoke(it: a_2): GetExperienceInteractor =
      GetExperienceInteractor(module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class,
      null, b_2.m)) as ContextProvider, module.f.a.b(f_2("",
      ExperienceRemoteSource::class, null, b_2.m)) as ExperienceRemoteSource)
}
