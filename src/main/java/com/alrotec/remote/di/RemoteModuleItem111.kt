package com.alrotec.remote.di

import com.alrotec.domain.event.source.EventTipsRemoteSource
import com.alrotec.remote.event.service.EventTipsService
import com.alrotec.remote.event.source.EventTipsRemoteSourceImpl
import com.alrotec.remote.tip.RemoteTipMapper
import l9.e0_2
import sd.f_2
import ud.a_2
import ud.b_2

internal class RemoteModuleItem111(
    private val thisModule: xd.a_2
) : (a_2) -> EventTipsRemoteSource {
    override fun invoke(it: a_2): EventTipsRemoteSource {
        // A new EventTipsRemoteSourceImpl is created per call. The mapper is requested with
        // "EVENT_TIP_MAPPER" and moshi with "DEF_MOSHI". Renaming either string changes which
        // object is requested.
        return EventTipsRemoteSourceImpl(
            service = thisModule.f.a.b(
                f_2("", EventTipsService::class, null, b_2.m)
            ),
            mapper = thisModule.f.a.b(
                f_2(
                    "EVENT_TIP_MAPPER",
                    RemoteTipMapper::class,
                    null,
                    b_2.m
                )
            ),
            moshi = thisModule.f.a.b(
                f_2(
                    "DEF_MOSHI",
                    e0_2::class,
                    null,
                    b_2.m
                )
            )
        )
    }
}
