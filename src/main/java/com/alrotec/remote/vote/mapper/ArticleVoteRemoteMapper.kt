/*
 * Turns a remote vote on an article into a domain Vote, and only tip votes are accepted.
 */
package com.alrotec.remote.vote.mapper

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.vote.model.Vote
import com.alrotec.domain.vote.model.VoteObjectType
import com.alrotec.remote.vote.model.VoteRemote

class ArticleVoteRemoteMapper : Mapper<VoteRemote, Vote> {
    override fun mapFrom(input: VoteRemote): Vote {
        // The else branch makes any other VoteRemote subtype, such as Photo or CheckIn, fail with
        // a RuntimeException instead of producing a Vote.
        return when (input) {
            is VoteRemote.Tip -> {
                Vote(
                    id = input.id,
                    vote = input.vote,
                    objectId = input.tipId,
                    objectType = VoteObjectType.ARTICLE_TIP
                )
            }
            else -> throw RuntimeException("not supported article vote type")
        }
    }
}
