/*
 * Supplies UserService to Koin by calling makeUserService on the ServiceFactory resolved without a
 * name each time.
 */
package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.user.UserService
import org.koin.core.definition.Definition
import org.koin.core.module.Module

val UserServiceDefinition: (Module) -> Definition<UserService> =
    { module ->
        {
            get<ServiceFactory>().makeUserService()
        }
    }
