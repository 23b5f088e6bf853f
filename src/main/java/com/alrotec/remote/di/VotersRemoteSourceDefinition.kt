package com.alrotec.remote.di

import com.alrotec.domain.vote.source.VotersRemoteSource
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.vote.service.VotersService
import com.alrotec.remote.vote.source.VotersRemoteSourceImpl
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * The page mapper is looked up under the name PERSON_PAGE_MAPPER, not a voters-specific name; both
 * lookups run each time the inner function is called.
 */
val VotersRemoteSourceDefinition: (xd.a_2) -> (a_2) -> VotersRemoteSource =
    { module ->
        { _ ->
            VotersRemoteSourceImpl(
                module.f.a.b(f_2("", VotersService::class, null, b_2.m)),
                module.f.a.b(
                    f_2(
                        "PERSON_PAGE_MAPPER",
                        PageKeyedRemotePageMapper::class,
                        null,
                        b_2.m,
                    ),
                ),
            )
        }
    }
