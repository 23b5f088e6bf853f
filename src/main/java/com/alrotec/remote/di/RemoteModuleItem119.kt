package com.alrotec.remote.di

import com.alrotec.domain.discovery.source.DiscoveryListRemoteSource
import com.alrotec.remote.discovery.mapper.RemoteDiscoveryItemMapper
import com.alrotec.remote.discovery.service.DiscoveryService
import com.alrotec.remote.discovery.source.DiscoveryListRemoteSourceImpl
import sd.f_2
import ud.a_2
import ud.b_2

internal class RemoteModuleItem119(
    private val thisModule: xd.a_2
) : (a_2) -> DiscoveryListRemoteSource {
    override fun invoke(it: a_2): DiscoveryListRemoteSource {
        // A new DiscoveryListRemoteSourceImpl is built on every call. Both the service and
        // RemoteDiscoveryItemMapper are requested with an empty string rather than a named one.
        return DiscoveryListRemoteSourceImpl(
            service = thisModule.f.a.b(
                f_2("", DiscoveryService::class, null, b_2.m)
            ),
            mapper = thisModule.f.a.b(
                f_2("", RemoteDiscoveryItemMapper::class, null, b_2.m)
            )
        )
    }
}
