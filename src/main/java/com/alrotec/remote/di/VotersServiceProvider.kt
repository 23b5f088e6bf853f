package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.vote.service.VotersService
import sd.f_2
import ud.a_2
import ud.b_2

internal class VotersServiceProvider(private val thisModule: xd.a_2) : (a_2) -> VotersService {
    override operator fun invoke(it: a_2): VotersService {
        // A mismatched ServiceFactory binding surfaces here on each call, not when this provider
        // is constructed.
        return (thisModule.f.a.b(f_2("", ServiceFactory::class, null, b_2.m)) as ServiceFactory).makeService(
            VotersService::class.java
        )
    }
}
