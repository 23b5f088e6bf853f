package com.alrotec.remote.di

import com.alrotec.remote.event.service.EventRatingService
import com.alrotec.remote.general.ServiceFactory
import sd.f_2
import ud.a_2
import ud.b_2

internal class EventRatingServiceProvider(private val thisModule: xd.a_2) : (a_2) -> EventRatingService {
    override operator fun invoke(it: a_2): EventRatingService {
        // Only the stored module is used; the invoke argument plays no part in the lookup.
        return (thisModule.f.a.b(f_2("", ServiceFactory::class, null, b_2.m)) as ServiceFactory).makeService(
            EventRatingService::class.java
        )
    }
}
