package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.stats.StatsService
import sd.f_2
import ud.a_2
import ud.b_2

internal class StatsServiceProvider(private val thisModule: xd.a_2) : (a_2) -> StatsService {
    override operator fun invoke(it: a_2): StatsService {
        // The cast to ServiceFactory throws ClassCastException on a mismatched binding; the
        // argument is unused.
        return (thisModule.f.a.b(f_2("", ServiceFactory::class, null, b_2.m)) as ServiceFactory).makeService(
            StatsService::class.java
        )
    }
}
