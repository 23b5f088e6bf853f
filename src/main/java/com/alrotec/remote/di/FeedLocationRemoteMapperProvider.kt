package com.alrotec.remote.di

import com.alrotec.domain.feed.model.FeedLocation
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.feed.mapper.FeedLocationRemoteMapper
import com.alrotec.remote.feed.model.FeedLocationRemote
import ud.a_2

internal object FeedLocationRemoteMapperProvider : (a_2) -> Mapper<FeedLocationRemote, FeedLocation> {
    override operator fun invoke(it: a_2): Mapper<FeedLocationRemote, FeedLocation> {
        // Typed as the Mapper interface; each invocation builds its own FeedLocationRemoteMapper,
        // ignoring the argument.
        return FeedLocationRemoteMapper()
    }
}
