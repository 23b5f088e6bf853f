package com.alrotec.remote.di

import com.alrotec.domain.event.source.EventRatingRemoteSource
import com.alrotec.remote.event.service.EventRatingService
import com.alrotec.remote.event.source.EventRatingRemoteSourceImpl
import com.squareup.moshi.Moshi
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * There are two lookups: the service without a name, then the Moshi instance under DEF_MOSHI,
 * in that order.
 */
val EventRatingRemoteSourceDefinition: (Module) -> Definition<EventRatingRemoteSource> =
    { module ->
        { _ ->
            EventRatingRemoteSourceImpl(
                get<EventRatingService>(),
                get<Moshi>(named("DEF_MOSHI")),
            )
        }
    }
