package com.alrotec.remote.di

import com.alrotec.remote.vote.mapper.PlaceVoteRemoteMapper
import ud.a_2

/**
 * Builds a new PlaceVoteRemoteMapper on each call; it takes no dependencies.
 */
internal object PlaceVoteRemoteMapperDefinition :
    (a_2) -> PlaceVoteRemoteMapper {
    override fun invoke(it: a_2): PlaceVoteRemoteMapper {
        return PlaceVoteRemoteMapper()
    }
}
