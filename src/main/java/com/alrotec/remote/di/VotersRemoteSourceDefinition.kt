/*
 * Creates VotersRemoteSource as a VotersRemoteSourceImpl from two lookups: the unnamed
 * VotersService and the dependency registered as PERSON_PAGE_MAPPER, whose type Koin infers from
 * the constructor's parameter.
 */
package com.alrotec.remote.di

import com.alrotec.domain.vote.source.VotersRemoteSource
import com.alrotec.remote.vote.service.VotersService
import com.alrotec.remote.vote.source.VotersRemoteSourceImpl
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

val VotersRemoteSourceDefinition: (Module) -> Definition<VotersRemoteSource> =
    { module ->
        { _ ->
            VotersRemoteSourceImpl(
                get<VotersService>(),
                get(named("PERSON_PAGE_MAPPER")),
            )
        }
    }
