/*
 * A check-in that can be voted on. It carries both vote counts and the user's vote, and
 * copyWithChange returns a new instance with only those three fields replaced, keeping id,
 * timestamps and place.
 */
package com.alrotec.domain.places.places.model

import com.alrotec.domain.general.model.Unique
import com.alrotec.domain.vote.model.Votable
import com.alrotec.domain.vote.model.Vote
import com.alrotec.domain.vote.model.VoteObjectType
import org.threeten.bp.ZonedDateTime

data class CheckIn(
    override val id: Long,
    val createdAt: ZonedDateTime,
    val isActive: Boolean,
    val place: PlaceForUgc,
    override val upVoteCount: Int,
    override val downVoteCount: Int,
    override val userVote: Vote?,
    override val identifier: String = id.toString(),
) : Votable, Unique {

    val voteObjectType: VoteObjectType
        get() = VoteObjectType.PLACE_PHOTO

    override fun copyWithChange(vote: Vote?, upVoteCount: Int, downVoteCount: Int): CheckIn =
        copy(upVoteCount = upVoteCount, downVoteCount = downVoteCount, userVote = vote)

}
