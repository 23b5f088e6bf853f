/*
 * Models a user tip tied to one parent (a place, event, article or experience), with author
 * details and vote state. The type field picks both the report variant and the vote object type,
 * while the nullable parent references feed the accessors and parentId, which throw when the
 * needed reference is absent. Vote changes produce a new instance rather than mutating this one.
 */
package com.alrotec.domain.tip.model

import com.alrotec.domain.article.model.ArticleForUgc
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
 * identifier defaults to the string form of id unless a different value is passed.
 */
data class Tip(
    override val id: Long,
    val type: Type,
    val text: String,
    val createdAt: ZonedDateTime,
    val isUserTips: Boolean,
    val personId: Long,
    val personImage: String?,
    val personFirstName: String?,
    val personLastName: String?,
    val personLevel: Int,
    override val upVoteCount: Int,
    override val downVoteCount: Int,
    override val userVote: Vote?,
    private val event: EventForUgc?,
    private val experience: EventForUgc?,
    private val place: PlaceForUgc?,
    private val article: ArticleForUgc?,
    override val identifier: String = id.toString()
) : Votable, Unique {
    /**
     * Returns a copy with only the vote fields replaced; the counts are stored as given and are
     * never recomputed from the vote.
     */
    override fun copyWithChange(
        vote: Vote?,
        upVoteCount: Int,
        downVoteCount: Int
    ): Tip {
        return copy(
            upVoteCount = upVoteCount,
            downVoteCount = downVoteCount,
            userVote = vote
        )
    }

    fun createReport(reason: ReportReason): Report.UGCReport {
        // This exhaustive when means a new Type value won't compile until it gets a branch here
        // and in voteObjectType.
        return when (type) {
            Type.PLACE -> Report.UGCReport.PlaceTip(id, reason)
            Type.EVENT -> Report.UGCReport.EventTip(id, reason)
            Type.ARTICLE -> Report.UGCReport.ArticleTip(id, reason)
            Type.EXPERIENCE -> Report.UGCReport.ExperienceTip(id, reason)
        }
    }

    /**
     * Each of these accessors throws a RuntimeException when its reference is null, so callers
     * must know which source built the tip.
     */
    val articleSafe: ArticleForUgc get() = article
        ?: throw RuntimeException("article is null, make sure you use model from right data source/interactor")
    val eventSafe: EventForUgc get() = event
        ?: throw RuntimeException("event is null, make sure you use model from right data source/interactor")
    val experienceSafe: EventForUgc get() {
        return experience
            ?: throw RuntimeException("experience is null, make sure you use model from right data source/interactor")
    }

    val placeSafe: PlaceForUgc get() = place
        ?: throw RuntimeException("place is null, make sure you use model from right data source/interactor")
    /**
     * Checks place, event, article, then experience, and the first non-null wins regardless of
     * type; a tip with both place and event set yields the place's id.
     */
    val parentId: Long get() {
        return place?.id
            ?: event?.id
            ?: article?.id
            ?: experience?.id
            ?: throw RuntimeException("no parent id, make sure you use model from right data source/interactor")
    }

    val voteObjectType get() = when (type) {
        Type.PLACE -> VoteObjectType.PLACE_TIP
        Type.EVENT -> VoteObjectType.EVENT_TIP
        Type.ARTICLE -> VoteObjectType.ARTICLE_TIP
        Type.EXPERIENCE -> VoteObjectType.EXPERIENCE_TIP
    }

    /**
     * Each value maps one-to-one onto a report variant and a vote object type.
     */
    enum class Type { PLACE, EVENT, ARTICLE, EXPERIENCE }
}
