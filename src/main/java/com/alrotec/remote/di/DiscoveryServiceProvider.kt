package com.alrotec.remote.di

import com.alrotec.remote.discovery.service.DiscoveryService
import com.alrotec.remote.general.ServiceFactory
import sd.f_2
import ud.a_2
import ud.b_2

internal class DiscoveryServiceProvider(private val thisModule: xd.a_2) : (a_2) -> DiscoveryService {
    override operator fun invoke(it: a_2): DiscoveryService {
        // The argument is unused; makeService is called anew on every invocation, with no caching
        // in this class.
        return (thisModule.f.a.b(f_2("", ServiceFactory::class, null, b_2.m)) as ServiceFactory).makeService(
            DiscoveryService::class.java
        )
    }
}
