/*
 * Provides Koin with an EventVoteRemoteMapper; each invoke creates a fresh instance from its
 * no-argument constructor, needing no other registered definition.
 */
package com.alrotec.remote.di

import com.alrotec.remote.vote.mapper.EventVoteRemoteMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventVoteRemoteMapperDefinition :
    (Scope, DefinitionParameters) -> EventVoteRemoteMapper {
    override fun invoke(scope: Scope, it: DefinitionParameters): EventVoteRemoteMapper {
        return EventVoteRemoteMapper()
    }
}
