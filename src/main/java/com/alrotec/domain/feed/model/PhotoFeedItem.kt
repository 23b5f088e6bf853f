/*
 * Represents a photo entry in a feed: the shared feed fields plus an image reference and its width
 * and height. The report, vote object type and photo type are all picked by the same hasPlace()
 * test, so each item is handled as either a place photo or an event photo throughout.
 */
package com.alrotec.domain.feed.model

import com.alrotec.domain.person.model.Person
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.report.model.Report
import com.alrotec.domain.report.model.ReportReason
import com.alrotec.domain.vote.model.Vote
import com.alrotec.domain.vote.model.VoteObjectType
import org.threeten.bp.ZonedDateTime

data class PhotoFeedItem(
    override val itemId: String,
    override val objectId: Long,
    override val creationDateTime: ZonedDateTime,
    override val upVoteCount: Int,
    override val downVoteCount: Int,
    override val person: Person,
    override val userVote: Vote?,
    override val place: FeedLocation?,
    override val event: FeedLocation?,

    val image: String,
    val imageWidth: Int,
    val imageHeight: Int
) : FeedItem {

    /**
     * Returns a new item through the data class copy that swaps only the two counts and the user's
     * vote; itemId and every other field carry over unchanged.
     */
    override fun copyWithChange(vote: Vote?, upVoteCount: Int, downVoteCount: Int): PhotoFeedItem =
        copy(upVoteCount = upVoteCount, downVoteCount = downVoteCount, userVote = vote)

    /**
     * Whenever hasPlace() is false this becomes an event photo report, so this split must match
     * voteObjectType and getPhotoType.
     */
    override fun createReport(reason: ReportReason): Report.UGCReport =
        if (hasPlace()) Report.UGCReport.PlacePhoto(objectId, reason)
        else Report.UGCReport.EventPhoto(objectId, reason)

    override val voteObjectType: VoteObjectType get() =
        if (hasPlace()) VoteObjectType.PLACE_PHOTO
        else VoteObjectType.EVENT_PHOTO

    /**
     * Follows the same split as voteObjectType: an item whose hasPlace() is false gives
     * Photo.Type.EVENT here and VoteObjectType.EVENT_PHOTO there.
     */
    fun getPhotoType(): Photo.Type =
        if (hasPlace()) Photo.Type.PLACE
        else Photo.Type.EVENT
}
