/*
 * Provides a Mapper from FeedLocationRemote to FeedLocation as a new FeedLocationRemoteMapper that
 * needs nothing from the scope.
 */
package com.alrotec.remote.di

import com.alrotec.domain.feed.model.FeedLocation
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.feed.mapper.FeedLocationRemoteMapper
import com.alrotec.remote.feed.model.FeedLocationRemote
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * An object, so one provider instance serves every registration that refers to it.
 */
internal object FeedLocationRemoteMapperProvider : (Scope, DefinitionParameters) -> Mapper<FeedLocationRemote, FeedLocation> {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): Mapper<FeedLocationRemote, FeedLocation> {
        // Each call constructs a fresh mapper, and whether it is reused depends on how the
        // definition is registered with Koin.
        return FeedLocationRemoteMapper()
    }
}
