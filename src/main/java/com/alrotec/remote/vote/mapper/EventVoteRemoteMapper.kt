/*
 * Turns a remote vote made in an event context into a domain Vote. The VoteRemote subtype picks an
 * EVENT_* object type, and objectId takes that subtype's own id field.
 */
package com.alrotec.remote.vote.mapper

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.vote.model.Vote
import com.alrotec.domain.vote.model.VoteObjectType
import com.alrotec.remote.vote.model.VoteRemote

class EventVoteRemoteMapper : Mapper<VoteRemote, Vote> {
    override fun mapFrom(input: VoteRemote): Vote {
        // This when has no else branch, so it must cover every VoteRemote subtype; adding a
        // subtype stops compiling until a branch is added here.
        return when (input) {
            is VoteRemote.Photo -> {
                Vote(
                    id = input.id,
                    vote = input.vote,
                    objectId = input.photoId,
                    objectType = VoteObjectType.EVENT_PHOTO
                )
            }
            is VoteRemote.Tip -> {
                Vote(
                    id = input.id,
                    vote = input.vote,
                    objectId = input.tipId,
                    objectType = VoteObjectType.EVENT_TIP
                )
            }
            is VoteRemote.CheckIn -> {
                Vote(
                    id = input.id,
                    vote = input.vote,
                    objectId = input.checkinId,
                    objectType = VoteObjectType.EVENT_CHECK_IN
                )
            }
        }
    }
}
