package com.alrotec.remote.di

import com.alrotec.remote.feed.FeedService
import com.alrotec.remote.general.ServiceFactory
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.converter.moshi.MoshiConverterFactory

val FeedServiceDefinition: (Module) -> Definition<FeedService> =
    { module ->
        {
            // Unlike the other factory-built services, this one needs an extra converter, looked
            // up as type MoshiConverterFactory under the name FEED_MOSHI_CONVERTER.
            get<ServiceFactory>()
                .makeFeedService(
                    get<MoshiConverterFactory>(named("FEED_MOSHI_CONVERTER")),
                )
        }
    }
