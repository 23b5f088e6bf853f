/*
 * Request bodies for vote calls: each Create type sends a target id plus the boolean vote, and the
 * outer class only groups them.
 */
package com.alrotec.remote.vote.model

import com.squareup.moshi.Json

class VoteRemoteRequest {
    /**
     * Holds only the new value; no target id is in this body.
     */
    data class Revote(
        @field:Json(name = "vote") val vote: Boolean
    )

    data class CreatePhotoVote(
        @field:Json(name = "photo") val photoId: Long,
        @field:Json(name = "vote") val vote: Boolean,
    )

    data class CreateTipVote(
        @field:Json(name = "tip") val tipId: Long,
        @field:Json(name = "vote") val vote: Boolean,
    )

    data class CreateCheckInVote(
        @field:Json(name = "checkin") val checkInId: Long,
        @field:Json(name = "vote") val vote: Boolean,
    )
}
