package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.person.PersonService
import org.koin.core.definition.Definition
import org.koin.core.module.Module

val PersonServiceDefinition: (Module) -> Definition<PersonService> =
    { module ->
        {
            // Each call resolves ServiceFactory without a name and returns whatever
            // makePersonService gives back.
            get<ServiceFactory>()
                .makePersonService()
        }
    }
