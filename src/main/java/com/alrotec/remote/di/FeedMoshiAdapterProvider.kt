package com.alrotec.remote.di

import ke.a_2
import l9.e0_2
import sd.f_2
import ud.b_2

internal class FeedMoshiAdapterProvider(private val thisModule: xd.a_2) : (ud.a_2) -> a_2 {
    override operator fun invoke(it: ud.a_2): a_2 {
        // Uses the "FEED_MOSHI" instance, not the one keyed "DEF_MOSHI".
        return a_2(thisModule.f.a.b(f_2("FEED_MOSHI", e0_2::class, null, b_2.m)) as e0_2)
    }
}
