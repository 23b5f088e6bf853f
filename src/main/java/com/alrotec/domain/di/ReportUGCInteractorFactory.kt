package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.report.interactor.ReportUGCInteractor
import com.alrotec.domain.report.source.ReportRemoteSource
import com.alrotec.domain.user.interactor.FetchUserInfoInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.local.inmemory.GuestCache
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Builds a ReportUGCInteractor from five bindings looked up in module. They are passed by
 * position, so their order must match the constructor's parameter order. Only ContextProvider is
 * looked up by a name.
 */
internal class ReportUGCInteractorFactory(
    private val module: xd.a_2,
) : (a_2) -> ReportUGCInteractor {
  public override fun invoke(it: a_2): ReportUGCInteractor =
      ReportUGCInteractor(module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null,
      b_2.m)) as ContextProvider, module.f.a.b(f_2("", ReportRemoteSource::class, null,
      b_2.m)) as ReportRemoteSource,
      module.f.a.b(f_2("", UserInfoLocalSource::class, null, b_2.m)) as UserInfoLocalSource,
      module.f.a.b(f_2("", GuestCache::class, null, b_2.m))
      as GuestCache, module.f.a.b(f_2("", FetchUserInfoInteractor::class, null,
      b_2.m)) as FetchUserInfoInteractor)
}
