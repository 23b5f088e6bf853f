package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.user.UserService
import sd.f_2
import ud.a_2
import ud.b_2

val UserServiceDefinition: (xd.a_2) -> (a_2) -> UserService =
    { module ->
        {
            // Each call resolves ServiceFactory and returns the result of makeUserService without
            // caching it.
            module.f.a.b<ServiceFactory>(
                f_2(
                    "",
                    ServiceFactory::class,
                    null,
                    b_2.m,
                ),
            ).makeUserService()
        }
    }
