package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import ld.b_2
import ud.a_2

/**
 * Creation is left to ServiceFactory; this definition adds no settings of its own.
 */
internal object LoggingInterceptorDefinition : (a_2) -> b_2 {
    override fun invoke(it: a_2): b_2 {
        return ServiceFactory.makeLoggingInterceptor()
    }
}
