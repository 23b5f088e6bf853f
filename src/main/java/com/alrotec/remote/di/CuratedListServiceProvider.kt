package com.alrotec.remote.di

import com.alrotec.remote.curatedlist.service.CuratedListService
import com.alrotec.remote.general.ServiceFactory
import sd.f_2
import ud.a_2
import ud.b_2

internal class CuratedListServiceProvider(private val thisModule: xd.a_2) : (a_2) -> CuratedListService {
    override operator fun invoke(it: a_2): CuratedListService {
        // ServiceFactory is resolved on each invoke, so it must be registered before this runs,
        // not before construction.
        return (thisModule.f.a.b(f_2("", ServiceFactory::class, null, b_2.m)) as ServiceFactory).makeService(
            CuratedListService::class.java
        )
    }
}
