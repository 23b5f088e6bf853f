package com.alrotec.remote.di

import com.alrotec.remote.vote.mapper.ExperienceVoteRemoteMapper
import ud.a_2

/**
 * Builds a new ExperienceVoteRemoteMapper on each call; it takes no dependencies.
 */
internal object ExperienceVoteRemoteMapperDefinition :
    (a_2) -> ExperienceVoteRemoteMapper {
    override fun invoke(it: a_2): ExperienceVoteRemoteMapper {
        return ExperienceVoteRemoteMapper()
    }
}
