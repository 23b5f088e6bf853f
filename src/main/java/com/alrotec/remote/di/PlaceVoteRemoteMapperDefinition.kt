/*
 * Supplies Koin with a PlaceVoteRemoteMapper; every invoke creates a new instance from its
 * no-argument constructor, needing nothing registered first.
 */
package com.alrotec.remote.di

import com.alrotec.remote.vote.mapper.PlaceVoteRemoteMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlaceVoteRemoteMapperDefinition :
    (Scope, DefinitionParameters) -> PlaceVoteRemoteMapper {
    override fun invoke(scope: Scope, it: DefinitionParameters): PlaceVoteRemoteMapper {
        return PlaceVoteRemoteMapper()
    }
}
