package com.alrotec.remote.feed.model

import com.alrotec.remote.person.model.PersonRemote
import com.squareup.moshi.Json
import org.threeten.bp.Instant

/**
 * Closed set of feed item shapes, so a `when` over it can be exhaustive. The base declares no
 * members, so the shared id, timestamps, votes, user, place and event must be read from each
 * subclass. The Json keys fix the wire names, so Kotlin properties can be renamed freely.
 */
sealed class FeedRemoteObject {
    /**
     * Tip adds a non-null text; place and event may both be null.
     */
    data class FeedTipRemoteItem(
        @field:Json(name = "id")
        val id: Long,
        @field:Json(name = "created_at")
        val createdAt: Instant,
        @field:Json(name = "up_vote_count")
        val upVoteCount: Int,
        @field:Json(name = "down_vote_count")
        val downVoteCount: Int,
        @field:Json(name = "user")
        val person: PersonRemote,
        @field:Json(name = "place")
        val place: FeedLocationRemote?,
        @field:Json(name = "event")
        val event: FeedLocationRemote?,
        @field:Json(name = "text")
        val text: String
    ) : FeedRemoteObject()

    /**
     * Check-in carries only the common fields.
     */
    data class FeedCheckInRemoteItem(
        @field:Json(name = "id")
        val id: Long,
        @field:Json(name = "created_at")
        val createdAt: Instant,
        @field:Json(name = "up_vote_count")
        val upVoteCount: Int,
        @field:Json(name = "down_vote_count")
        val downVoteCount: Int,
        @field:Json(name = "user")
        val person: PersonRemote,
        @field:Json(name = "place")
        val place: FeedLocationRemote?,
        @field:Json(name = "event")
        val event: FeedLocationRemote?
    ) : FeedRemoteObject()

    /**
     * Photo adds a non-null image string plus its width and height.
     */
    data class FeedPhotoRemoteItem(
        @field:Json(name = "id")
        val id: Long,
        @field:Json(name = "created_at")
        val createdAt: Instant,
        @field:Json(name = "up_vote_count")
        val upVoteCount: Int,
        @field:Json(name = "down_vote_count")
        val downVoteCount: Int,
        @field:Json(name = "user")
        val person: PersonRemote,
        @field:Json(name = "place")
        val place: FeedLocationRemote?,
        @field:Json(name = "event")
        val event: FeedLocationRemote?,
        @field:Json(name = "image")
        val image: String,
        @field:Json(name = "image_width")
        val imageWidth: Int,
        @field:Json(name = "image_height")
        val imageHeight: Int
    ) : FeedRemoteObject()
}
