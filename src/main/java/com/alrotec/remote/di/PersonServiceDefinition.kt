package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.person.PersonService
import sd.f_2
import ud.a_2
import ud.b_2

val PersonServiceDefinition: (xd.a_2) -> (a_2) -> PersonService =
    { module ->
        {
            // Each call resolves ServiceFactory under an empty name and returns whatever
            // makePersonService gives back.
            module.f.a.b<ServiceFactory>(
                f_2(
                    "",
                    ServiceFactory::class,
                    null,
                    b_2.m,
                ),
            )
                .makePersonService()
        }
    }
