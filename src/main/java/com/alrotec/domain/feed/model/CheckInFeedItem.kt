/*
 * Feed entry for a check-in at either a place or an event, carrying vote counts and the current
 * user's vote.
 */
package com.alrotec.domain.feed.model

import com.alrotec.domain.person.model.Person
import com.alrotec.domain.report.model.ReportReason
import com.alrotec.domain.vote.model.Vote
import com.alrotec.domain.vote.model.VoteObjectType
import org.threeten.bp.ZonedDateTime

data class CheckInFeedItem(
    override val itemId: String,
    override val objectId: Long,
    override val creationDateTime: ZonedDateTime,
    override val upVoteCount: Int,
    override val downVoteCount: Int,
    override val person: Person,
    override val userVote: Vote?,
    override val place: FeedLocation?,
    override val event: FeedLocation?
) : FeedItem {

    /**
     * Returns a changed copy instead of mutating, so each vote update yields a new item.
     */
    override fun copyWithChange(vote: Vote?, upVotes: Int, downVotes: Int): CheckInFeedItem {
        return copy(userVote = vote, upVoteCount = upVotes, downVoteCount = downVotes)
    }

    /**
     * When hasPlace is false, the item counts as an event check-in, even if event is also null.
     */
    override val voteObjectType: VoteObjectType
        get() = if (hasPlace()) VoteObjectType.PLACE_CHECK_IN else VoteObjectType.EVENT_CHECK_IN

    /**
     * Check-ins cannot be reported, so any call throws.
     */
    override fun createReport(reason: ReportReason): Nothing = throw UnsupportedOperationException()

}
