package com.alrotec.remote.di

import com.alrotec.remote.feed.FeedService
import com.alrotec.remote.general.ServiceFactory
import sd.f_2
import ud.a_2
import ud.b_2

val FeedServiceDefinition: (xd.a_2) -> (a_2) -> FeedService =
    { module ->
        {
            // Unlike the other factory-built services, this one needs an extra converter, looked
            // up as type ke.a_2 under the name FEED_MOSHI_CONVERTER.
            module.f.a.b<ServiceFactory>(
                f_2(
                    "",
                    ServiceFactory::class,
                    null,
                    b_2.m,
                ),
            )
                .makeFeedService(
                    module.f.a.b<ke.a_2>(
                        f_2(
                            "FEED_MOSHI_CONVERTER",
                            ke.a_2::class,
                            null,
                            b_2.m,
                        ),
                    ),
                )
        }
    }
