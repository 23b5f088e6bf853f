/*
 * Builds StatsRemoteSource as a StatsRemoteSourceImpl wrapping the StatsService resolved without a
 * name, so resolution fails unless that service is also registered.
 */
package com.alrotec.remote.di

import com.alrotec.domain.stats.StatsRemoteSource
import com.alrotec.remote.stats.StatsRemoteSourceImpl
import com.alrotec.remote.stats.StatsService
import org.koin.core.definition.Definition
import org.koin.core.module.Module

val StatsRemoteSourceDefinition: (Module) -> Definition<StatsRemoteSource> =
    { module ->
        { _ ->
            StatsRemoteSourceImpl(
                get<StatsService>(),
            )
        }
    }
