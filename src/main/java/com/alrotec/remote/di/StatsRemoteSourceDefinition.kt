package com.alrotec.remote.di

import com.alrotec.domain.stats.StatsRemoteSource
import com.alrotec.remote.stats.StatsRemoteSourceImpl
import com.alrotec.remote.stats.StatsService
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * The inner function ignores its argument; StatsService comes only from the module lookup, fetched
 * again on every run.
 */
val StatsRemoteSourceDefinition: (xd.a_2) -> (a_2) -> StatsRemoteSource =
    { module ->
        { _ ->
            StatsRemoteSourceImpl(
                module.f.a.b(
                    f_2(
                        "",
                        StatsService::class,
                        null,
                        b_2.m,
                    ),
                ),
            )
        }
    }
