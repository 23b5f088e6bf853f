/*
 * Gives Koin an ArticleVoteRemoteMapper; every invoke builds a new one from its no-argument
 * constructor, so it depends on no other registration.
 */
package com.alrotec.remote.di

import com.alrotec.remote.vote.mapper.ArticleVoteRemoteMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ArticleVoteRemoteMapperDefinition :
    (Scope, DefinitionParameters) -> ArticleVoteRemoteMapper {
    override fun invoke(scope: Scope, it: DefinitionParameters): ArticleVoteRemoteMapper {
        return ArticleVoteRemoteMapper()
    }
}
