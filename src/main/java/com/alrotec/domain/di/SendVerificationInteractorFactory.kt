package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.SendVerificationInteractor
import com.alrotec.domain.user.source.UserRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Shares UserRemoteSource with the place status factory. Both resolve it through the same lookup
 * by class only.
 */
internal class SendVerificationInteractorFactory(
    private val module: xd.a_2,
) : (a_2) -> SendVerificationInteractor {
  public override fun invoke(it: a_2): SendVerificationInteractor =
      SendVerificationInteractor(module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class,
      null, b_2.m)) as ContextProvider, module.f.a.b(f_2("",
      UserRemoteSource::class, null, b_2.m)) as UserRemoteSource)
}
