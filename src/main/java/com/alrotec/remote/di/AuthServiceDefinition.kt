package com.alrotec.remote.di

import com.alrotec.remote.auth.AuthService
import com.alrotec.remote.general.ServiceFactory
import sd.f_2
import ud.a_2
import ud.b_2

val AuthServiceDefinition: (xd.a_2) -> (a_2) -> AuthService =
    { module ->
        {
            // Nothing is cached here; every run resolves ServiceFactory and calls makeAuthService
            // on it.
            module.f.a.b<ServiceFactory>(
                f_2(
                    "",
                    ServiceFactory::class,
                    null,
                    b_2.m,
                ),
            )
                .makeAuthService()
        }
    }
