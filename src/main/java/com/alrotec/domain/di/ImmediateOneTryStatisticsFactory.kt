/*
 * Constructs an ImmediateOneTryStatistics from the named ContextProvider and a StatsRemoteSource,
 * handing it back typed only as the Statistics interface.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.stats.ImmediateOneTryStatistics
import com.alrotec.domain.stats.Statistics
import com.alrotec.domain.stats.StatsRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class ImmediateOneTryStatisticsFactory(
    private val module: Module,
) : (Scope, DefinitionParameters) -> Statistics {
  /**
   * Callers of invoke see just Statistics, so the concrete class built here can change without
   * touching them, provided the replacement also implements Statistics.
   */
  public override fun invoke(scope: Scope, it: DefinitionParameters): Statistics =
      ImmediateOneTryStatistics(scope.get<ContextProvider>(named("CONTEXT_PROVIDER")), scope.get<StatsRemoteSource>())
}
