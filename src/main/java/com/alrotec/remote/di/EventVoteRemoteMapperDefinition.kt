package com.alrotec.remote.di

import com.alrotec.remote.vote.mapper.EventVoteRemoteMapper
import ud.a_2

/**
 * Builds a new EventVoteRemoteMapper on each call; it takes no dependencies.
 */
internal object EventVoteRemoteMapperDefinition :
    (a_2) -> EventVoteRemoteMapper {
    override fun invoke(it: a_2): EventVoteRemoteMapper {
        return EventVoteRemoteMapper()
    }
}
