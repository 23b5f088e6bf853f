package com.alrotec.remote.di

import l9.e0_2
import sd.f_2
import ud.a_2
import ud.b_2

val FeedMoshiAdapterDefinition: (xd.a_2) -> (a_2) -> ke.a_2 =
    { module ->
        {
            // Wraps the DEF_MOSHI e0_2 instance in ke.a_2, the type FeedServiceDefinition
            // requests.
            ke.a_2(
                module.f.a.b(
                    f_2(
                        "DEF_MOSHI",
                        e0_2::class,
                        null,
                        b_2.m,
                    ),
                ),
            )
        }
    }
