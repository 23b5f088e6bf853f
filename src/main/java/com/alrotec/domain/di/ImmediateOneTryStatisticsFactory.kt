package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.stats.ImmediateOneTryStatistics
import com.alrotec.domain.stats.Statistics
import com.alrotec.domain.stats.StatsRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Returns the Statistics interface, so callers resolving this factory never depend on
 * ImmediateOneTryStatistics itself.
 */
internal class ImmediateOneTryStatisticsFactory(
    private val module: xd.a_2,
) : (a_2) -> Statistics {
  public override fun invoke(it: a_2): Statistics =
      ImmediateOneTryStatistics(module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class,
      null, b_2.m)) as ContextProvider, module.f.a.b(f_2("",
      StatsRemoteSource::class, null, b_2.m)) as StatsRemoteSource)
}
