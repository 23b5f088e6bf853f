package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.notifications.NotificationsService
import sd.f_2
import ud.a_2
import ud.b_2

internal class NotificationsServiceProvider(private val thisModule: xd.a_2) : (a_2) -> NotificationsService {
    override operator fun invoke(it: a_2): NotificationsService {
        // The cast is checked at runtime, so a wrong binding fails here, before makeService is
        // reached.
        return (thisModule.f.a.b(f_2("", ServiceFactory::class, null, b_2.m)) as ServiceFactory).makeService(
            NotificationsService::class.java
        )
    }
}
