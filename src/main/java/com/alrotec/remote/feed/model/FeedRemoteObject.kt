package com.alrotec.remote.feed.model

import com.alrotec.remote.person.model.PersonRemote
import serialization.JsonName
import time.Timestamp

/**
 * Closed set of feed item shapes, so a `when` over it can be exhaustive. The base declares no
 * members, so the shared id, timestamps, votes, user, place and event must be read from each
 * subclass. The JsonName keys fix the wire names, so Kotlin properties can be renamed freely.
 */
sealed class FeedRemoteObject {
    /**
     * Tip adds a non-null text; place and event may both be null.
     */
    data class FeedTipRemoteItem(
        @field:JsonName(name = "id")
        val id: Long,
        @field:JsonName(name = "created_at")
        val createdAt: Timestamp,
        @field:JsonName(name = "up_vote_count")
        val upVoteCount: Int,
        @field:JsonName(name = "down_vote_count")
        val downVoteCount: Int,
        @field:JsonName(name = "user")
        val person: PersonRemote,
        @field:JsonName(name = "place")
        val place: FeedLocationRemote?,
        @field:JsonName(name = "event")
        val event: FeedLocationRemote?,
        @field:JsonName(name = "text")
        val text: String
    ) : FeedRemoteObject()

    /**
     * Check-in carries only the common fields.
     */
    data class FeedCheckInRemoteItem(
        @field:JsonName(name = "id")
        val id: Long,
        @field:JsonName(name = "created_at")
        val createdAt: Timestamp,
        @field:JsonName(name = "up_vote_count")
        val upVoteCount: Int,
        @field:JsonName(name = "down_vote_count")
        val downVoteCount: Int,
        @field:JsonName(name = "user")
        val person: PersonRemote,
        @field:JsonName(name = "place")
        val place: FeedLocationRemote?,
        @field:JsonName(name = "event")
        val event: FeedLocationRemote?
    ) : FeedRemoteObject()

    /**
     * Photo adds a non-null image string plus its width and height.
     */
    data class FeedPhotoRemoteItem(
        @field:JsonName(name = "id")
        val id: Long,
        @field:JsonName(name = "created_at")
        val createdAt: Timestamp,
        @field:JsonName(name = "up_vote_count")
        val upVoteCount: Int,
        @field:JsonName(name = "down_vote_count")
        val downVoteCount: Int,
        @field:JsonName(name = "user")
        val person: PersonRemote,
        @field:JsonName(name = "place")
        val place: FeedLocationRemote?,
        @field:JsonName(name = "event")
        val event: FeedLocationRemote?,
        @field:JsonName(name = "image")
        val image: String,
        @field:JsonName(name = "image_width")
        val imageWidth: Int,
        @field:JsonName(name = "image_height")
        val imageHeight: Int
    ) : FeedRemoteObject()
}
