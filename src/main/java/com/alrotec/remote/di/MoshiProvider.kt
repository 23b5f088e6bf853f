package com.alrotec.remote.di

import com.alrotec.remote.feed.model.FeedRemoteAdapter
import l9.e0_2
import sd.f_2
import ud.a_2
import ud.b_2

internal class MoshiProvider(private val thisModule: xd.a_2) : (a_2) -> e0_2 {
    override operator fun invoke(it: a_2): e0_2 {
        return e0_2(e0_2.a_2().apply {
            // FeedRemoteAdapter gets the "DEF_MOSHI" instance, never the one this call is
            // building.
            a(FeedRemoteAdapter(thisModule.f.a.b(f_2("DEF_MOSHI", e0_2::class, null, b_2.m)) as e0_2))
        })
    }
}
