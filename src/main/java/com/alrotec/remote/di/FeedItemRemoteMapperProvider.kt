package com.alrotec.remote.di

import com.alrotec.domain.feed.model.FeedItem
import com.alrotec.domain.feed.model.FeedLocation
import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.person.model.Person
import com.alrotec.remote.feed.mapper.FeedItemRemoteMapper
import com.alrotec.remote.feed.model.FeedLocationRemote
import com.alrotec.remote.feed.model.FeedRemoteItem
import com.alrotec.remote.person.model.PersonRemote
import sd.f_2
import ud.a_2
import ud.b_2

internal class FeedItemRemoteMapperProvider(private val thisModule: xd.a_2) : (a_2) -> Mapper<FeedRemoteItem, FeedItem> {
    override operator fun invoke(it: a_2): Mapper<FeedRemoteItem, FeedItem> {
        // Two Mapper bindings are told apart only by the "PERSON_MAPPER" and
        // "FEED_LOCATION_MAPPER" keys; both casts are unchecked after erasure, so swapped bindings
        // fail only when the mapper runs.
        return FeedItemRemoteMapper(
            thisModule.f.a.b(f_2("PERSON_MAPPER", Mapper::class, null, b_2.m)) as Mapper<PersonRemote, Person>,
            thisModule.f.a.b(f_2("FEED_LOCATION_MAPPER", Mapper::class, null, b_2.m)) as Mapper<FeedLocationRemote, FeedLocation>
        )
    }
}
