/*
 * Moshi-mapped vote records from the remote API, one subtype per voted item (photo, tip,
 * check-in), each with vote id, voter id, item id and a boolean vote; sealed, so a when must cover
 * all three.
 */
package com.alrotec.remote.vote.model

import com.squareup.moshi.Json

sealed class VoteRemote {
    data class Photo(
        @field:Json(name = "id") val id: Long,
        @field:Json(name = "user") val userId: Long,
        @field:Json(name = "photo") val photoId: Long,
        @field:Json(name = "vote") val vote: Boolean,
    ) : VoteRemote()

    data class Tip(
        @field:Json(name = "id") val id: Long,
        @field:Json(name = "user") val userId: Long,
        @field:Json(name = "tip") val tipId: Long,
        @field:Json(name = "vote") val vote: Boolean,
    ) : VoteRemote()

    data class CheckIn(
        @field:Json(name = "id") val id: Long,
        @field:Json(name = "user") val userId: Long,
        @field:Json(name = "checkin") val checkinId: Long,
        @field:Json(name = "vote") val vote: Boolean,
    ) : VoteRemote()
}
