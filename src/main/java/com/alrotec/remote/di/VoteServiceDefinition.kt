/*
 * Resolves the unnamed ServiceFactory and returns the VoteService its makeVoteService builds, as
 * the Koin definition for that type.
 */
package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.vote.service.VoteService
import org.koin.core.definition.Definition
import org.koin.core.module.Module

val VoteServiceDefinition: (Module) -> Definition<VoteService> =
    { module ->
        {
            get<ServiceFactory>()
                .makeVoteService()
        }
    }
