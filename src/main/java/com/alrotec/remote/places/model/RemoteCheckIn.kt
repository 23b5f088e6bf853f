package com.alrotec.remote.places.model

import com.alrotec.remote.general.model.RemoteUgcPlace
import de.e_2
import l9.p_2

/**
 * The place key is nullable, so a check-in can arrive without its place.
 */
data class RemoteCheckIn(
    @field:p_2(name = "id") val id: Long,
    @field:p_2(name = "up_vote_count") val upVoteCount: Int,
    @field:p_2(name = "down_vote_count") val downVoteCount: Int,
    @field:p_2(name = "active") val isActive: Boolean,
    @field:p_2(name = "created_at") val createdAt: e_2,
    @field:p_2(name = "place") val place: RemoteUgcPlace?,
)
