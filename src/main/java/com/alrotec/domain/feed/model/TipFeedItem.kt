/*
 * Represents a text tip in a feed: the shared feed fields plus the tip's text. Vote updates go
 * through copyWithChange, which returns a fresh item. The report type and vote object type both
 * branch on hasPlace(), so the tip counts as either a place tip or an event tip.
 */
package com.alrotec.domain.feed.model

import com.alrotec.domain.person.model.Person
import com.alrotec.domain.report.model.Report
import com.alrotec.domain.report.model.ReportReason
import com.alrotec.domain.vote.model.Vote
import com.alrotec.domain.vote.model.VoteObjectType
import org.threeten.bp.ZonedDateTime

data class TipFeedItem(
    override val itemId: String,
    override val objectId: Long,
    override val creationDateTime: ZonedDateTime,
    override val upVoteCount: Int,
    override val downVoteCount: Int,
    override val person: Person,
    override val userVote: Vote?,
    override val place: FeedLocation?,
    override val event: FeedLocation?,

    val text: String
) : FeedItem {

    /**
     * Replaces only the counts and the user's vote through the data class copy; the text and
     * identifiers stay as they were.
     */
    override fun copyWithChange(vote: Vote?, upVoteCount: Int, downVoteCount: Int): TipFeedItem =
        copy(upVoteCount = upVoteCount, downVoteCount = downVoteCount, userVote = vote)

    /**
     * Whenever hasPlace() is false this becomes an event tip report. voteObjectType must follow
     * the same split.
     */
    override fun createReport(reason: ReportReason): Report.UGCReport =
        if (hasPlace()) Report.UGCReport.PlaceTip(objectId, reason)
        else Report.UGCReport.EventTip(objectId, reason)

    /**
     * For example, when hasPlace() is true the vote targets PLACE_TIP and the report is a
     * PlaceTip.
     */
    override val voteObjectType: VoteObjectType get() =
        if (hasPlace()) VoteObjectType.PLACE_TIP
        else VoteObjectType.EVENT_TIP
}
