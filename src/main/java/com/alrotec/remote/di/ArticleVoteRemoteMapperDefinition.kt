package com.alrotec.remote.di

import com.alrotec.remote.vote.mapper.ArticleVoteRemoteMapper
import ud.a_2

/**
 * Builds a new ArticleVoteRemoteMapper on each call; it takes no dependencies.
 */
internal object ArticleVoteRemoteMapperDefinition :
    (a_2) -> ArticleVoteRemoteMapper {
    override fun invoke(it: a_2): ArticleVoteRemoteMapper {
        return ArticleVoteRemoteMapper()
    }
}
