package com.alrotec.remote.di

import com.alrotec.remote.event.service.EventPhotoService
import com.alrotec.remote.general.ServiceFactory
import sd.f_2
import ud.a_2
import ud.b_2

internal class EventPhotoServiceProvider(private val thisModule: xd.a_2) : (a_2) -> EventPhotoService {
    override operator fun invoke(it: a_2): EventPhotoService {
        // Argument ignored; a lookup result that is not a ServiceFactory fails this cast with
        // ClassCastException.
        return (thisModule.f.a.b(f_2("", ServiceFactory::class, null, b_2.m)) as ServiceFactory).makeService(
            EventPhotoService::class.java
        )
    }
}
