/*
 * Moshi reads a check-in with up and down vote counts, an active flag, a creation Instant and a
 * nullable place.
 */
package com.alrotec.remote.places.model

import com.alrotec.remote.general.model.RemoteUgcPlace
import org.threeten.bp.Instant
import com.squareup.moshi.Json

/**
 * The JSON key active is exposed here as isActive.
 */
data class RemoteCheckIn(
    @field:Json(name = "id") val id: Long,
    @field:Json(name = "up_vote_count") val upVoteCount: Int,
    @field:Json(name = "down_vote_count") val downVoteCount: Int,
    @field:Json(name = "active") val isActive: Boolean,
    @field:Json(name = "created_at") val createdAt: Instant,
    @field:Json(name = "place") val place: RemoteUgcPlace?,
)
