package com.alrotec.remote.di

import com.squareup.moshi.Moshi
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.converter.moshi.MoshiConverterFactory

val FeedMoshiAdapterDefinition: (Module) -> Definition<MoshiConverterFactory> =
    { module ->
        {
            // Wraps the DEF_MOSHI Moshi instance in MoshiConverterFactory, the type
            // FeedServiceDefinition requests.
            MoshiConverterFactory.create(
                get<Moshi>(named("DEF_MOSHI")),
            )
        }
    }
