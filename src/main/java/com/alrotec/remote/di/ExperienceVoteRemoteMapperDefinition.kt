/*
 * Gives Koin an ExperienceVoteRemoteMapper; every invoke builds a new instance with no constructor
 * arguments, so it relies on no other registration.
 */
package com.alrotec.remote.di

import com.alrotec.remote.vote.mapper.ExperienceVoteRemoteMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExperienceVoteRemoteMapperDefinition :
    (Scope, DefinitionParameters) -> ExperienceVoteRemoteMapper {
    override fun invoke(scope: Scope, it: DefinitionParameters): ExperienceVoteRemoteMapper {
        return ExperienceVoteRemoteMapper()
    }
}
