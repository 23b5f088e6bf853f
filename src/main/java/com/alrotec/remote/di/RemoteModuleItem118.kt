package com.alrotec.remote.di

import com.alrotec.domain.notifications.source.NotificationsRemoteSource
import com.alrotec.remote.notifications.NotificationsRemoteSourceImpl
import com.alrotec.remote.notifications.NotificationsService
import sd.f_2
import ud.a_2
import ud.b_2

internal class RemoteModuleItem118(
    private val thisModule: xd.a_2
) : (a_2) -> NotificationsRemoteSource {
    override fun invoke(it: a_2): NotificationsRemoteSource {
        // Needs only the NotificationsService. A new NotificationsRemoteSourceImpl is built on
        // every call.
        return NotificationsRemoteSourceImpl(
            service = thisModule.f.a.b(f_2("", NotificationsService::class, null, b_2.m))
        )
    }
}
