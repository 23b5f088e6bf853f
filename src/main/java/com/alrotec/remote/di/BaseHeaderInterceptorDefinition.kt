package com.alrotec.remote.di

import com.alrotec.remote.general.BaseHeaderInterceptor
import sd.f_2
import ud.a_2
import ud.b_2

internal class BaseHeaderInterceptorDefinition(private val module: xd.a_2) : (a_2) -> BaseHeaderInterceptor {
    /**
     * A new interceptor is built per call, carrying whatever guest id the lookup returns at that
     * moment.
     */
    override fun invoke(it: a_2): BaseHeaderInterceptor {
        // The guest id is a String registered under a name, so it is looked up by that name.
        return BaseHeaderInterceptor(
            module.f.a.b(f_2("GUEST_ID", String::class, null, b_2.m))
        )
    }
}
