/*
 * Assembles a ReportUGCInteractor from five scope lookups: the named ContextProvider,
 * ReportRemoteSource, UserInfoLocalSource, the in-memory GuestCache and a FetchUserInfoInteractor.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.report.interactor.ReportUGCInteractor
import com.alrotec.domain.report.source.ReportRemoteSource
import com.alrotec.domain.user.interactor.FetchUserInfoInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.local.inmemory.GuestCache
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class ReportUGCInteractorFactory(
    private val module: Module,
) : (Scope, DefinitionParameters) -> ReportUGCInteractor {
  /**
   * Resolving FetchUserInfoInteractor makes Koin build or return that interactor first, so its own
   * dependencies must also be resolvable from this scope, or get throws before ReportUGCInteractor
   * is created.
   */
  public override fun invoke(scope: Scope, it: DefinitionParameters): ReportUGCInteractor =
      ReportUGCInteractor(scope.get<ContextProvider>(named("CONTEXT_PROVIDER")), scope.get<ReportRemoteSource>(),
      scope.get<UserInfoLocalSource>(),
      scope.get<GuestCache>(), scope.get<FetchUserInfoInteractor>())
}
