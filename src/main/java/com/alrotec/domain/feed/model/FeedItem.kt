/*
 * Common shape of a feed entry. It is voted on by objectId, keyed by itemId, and tied to the place
 * or event it belongs to.
 */
package com.alrotec.domain.feed.model

import com.alrotec.domain.general.model.Unique
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.report.model.Report
import com.alrotec.domain.report.model.ReportReason
import com.alrotec.domain.vote.model.Votable
import com.alrotec.domain.vote.model.VoteObjectType
import org.threeten.bp.ZonedDateTime

interface FeedItem : Unique, Votable {
    val itemId: String
    val objectId: Long
    val creationDateTime: ZonedDateTime
    val person: Person
    val place: FeedLocation?
    val event: FeedLocation?
    val voteObjectType: VoteObjectType

    override val id: Long
        get() = objectId

    override val identifier: String
        get() = itemId

    /**
     * The place id wins over the event id. With neither set, this getter throws.
     */
    val parentId: Long
        get() = place?.id ?: event?.id ?: throw RuntimeException("no parent id")

    fun createReport(reason: ReportReason): Report.UGCReport

    fun hasPlace(): Boolean = place != null
}
