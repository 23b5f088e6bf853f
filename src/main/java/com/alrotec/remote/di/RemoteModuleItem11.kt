package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.places.service.PlacesService
import sd.f_2
import ud.a_2
import ud.b_2

internal class RemoteModuleItem11(
    private val thisModule: xd.a_2
) : (a_2) -> PlacesService {
    override fun invoke(it: a_2): PlacesService {
        // The lookup result is cast before use, so a non-ServiceFactory result throws
        // ClassCastException here rather than later.
        return (thisModule.f.a.b(f_2("", ServiceFactory::class, null, b_2.m)) as ServiceFactory)
            .makePlacesService()
    }
}
