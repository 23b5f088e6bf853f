/*
 * Gives Koin a definition for AuthService that resolves the unnamed ServiceFactory and returns
 * what its makeAuthService call builds.
 */
package com.alrotec.remote.di

import com.alrotec.remote.auth.AuthService
import com.alrotec.remote.general.ServiceFactory
import org.koin.core.definition.Definition
import org.koin.core.module.Module

internal val AuthServiceDefinition: (Module) -> Definition<AuthService> =
    { module ->
        {
            get<ServiceFactory>()
                .makeAuthService()
        }
    }
