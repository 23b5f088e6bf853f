package com.alrotec.remote.di

import com.alrotec.domain.event.source.EventRatingRemoteSource
import com.alrotec.remote.event.service.EventRatingService
import com.alrotec.remote.event.source.EventRatingRemoteSourceImpl
import l9.e0_2
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * There are two lookups: the service under an empty name, then the e0_2 instance under DEF_MOSHI,
 * in that order.
 */
val EventRatingRemoteSourceDefinition: (xd.a_2) -> (a_2) -> EventRatingRemoteSource =
    { module ->
        { _ ->
            EventRatingRemoteSourceImpl(
                module.f.a.b(f_2("", EventRatingService::class, null, b_2.m)),
                module.f.a.b(f_2("DEF_MOSHI", e0_2::class, null, b_2.m)),
            )
        }
    }
