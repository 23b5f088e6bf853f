/*
 * Models a photo posted to a place, event or experience, with its author's details and vote state.
 * The photo's type decides which vote object type and which report variant it maps to. The three
 * linked objects are optional, and the matching safe getters throw when one is absent. Changes to
 * vote state produce a new copy rather than mutating the photo.
 */
package com.alrotec.domain.photo.model

import com.alrotec.domain.event.model.EventForUgc
import com.alrotec.domain.general.model.Unique
import com.alrotec.domain.places.places.model.PlaceForUgc
import com.alrotec.domain.report.model.Report
import com.alrotec.domain.report.model.ReportReason
import com.alrotec.domain.vote.model.Votable
import com.alrotec.domain.vote.model.Vote
import com.alrotec.domain.vote.model.VoteObjectType
import org.threeten.bp.ZonedDateTime

/**
 * The identifier defaults to the id as text, so id 42 gives "42" unless a caller passes another
 * value.
 */
data class Photo(
    override val id: Long,
    val type: Type,
    val image: String,
    val createdAt: ZonedDateTime,
    val isUserPhoto: Boolean,
    val personId: Long,
    val personImage: String?,
    val personFirstName: String?,
    val personLastName: String?,
    val personLevel: Int,
    override val upVoteCount: Int,
    override val downVoteCount: Int,
    override val userVote: Vote?,
    private val event: EventForUgc?,
    private val place: PlaceForUgc?,
    private val experience: EventForUgc?,
    override val identifier: String = id.toString(),
) : Votable, Unique {

    /**
     * Returns the event or throws a RuntimeException when it is null, so callers must only use
     * this on photos whose source filled the event.
     */
    val eventSafe: EventForUgc
        get() = event
            ?: throw RuntimeException("event is null, make sure you use model from right data source/interactor")

    val experienceSafe: EventForUgc
        get() = experience
            ?: throw RuntimeException("event is null, make sure you use model from right data source/interactor")

    val placeSafe: PlaceForUgc
        get() = place
            ?: throw RuntimeException("place is null, make sure you use model from right data source/interactor")

    val voteObjectType: VoteObjectType
        get() = when (type) {
            Type.PLACE -> VoteObjectType.PLACE_PHOTO
            Type.EVENT -> VoteObjectType.EVENT_PHOTO
            Type.EXPERIENCE -> VoteObjectType.EXPERIENCE_PHOTO
        }

    /**
     * Satisfies Votable by returning a data-class copy with only the vote and the two counts
     * replaced; every other field keeps its value.
     */
    override fun copyWithChange(vote: Vote?, upVoteCount: Int, downVoteCount: Int): Photo =
        copy(userVote = vote, upVoteCount = upVoteCount, downVoteCount = downVoteCount)

    /**
     * Picks the report variant from the type, so an EVENT photo with id 7 gives EventPhoto(7,
     * reason).
     */
    fun createReport(reason: ReportReason): Report.UGCReport =
        when (type) {
            Type.PLACE -> Report.UGCReport.PlacePhoto(id, reason)
            Type.EVENT -> Report.UGCReport.EventPhoto(id, reason)
            Type.EXPERIENCE -> Report.UGCReport.ExperiencePhoto(id, reason)
        }

    enum class Type {
        PLACE, EVENT, EXPERIENCE
    }
}
