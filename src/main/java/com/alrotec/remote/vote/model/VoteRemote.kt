package com.alrotec.remote.vote.model

import l9.p_2

/**
 * The three variants share id, userId and vote and differ only in the target id, keyed "photo",
 * "tip" or "checkin". Adding a target type means adding a variant here.
 */
sealed class VoteRemote {
    data class Photo(
        @field:p_2(name = "id") val id: Long,
        @field:p_2(name = "user") val userId: Long,
        @field:p_2(name = "photo") val photoId: Long,
        @field:p_2(name = "vote") val vote: Boolean,
    ) : VoteRemote()

    data class Tip(
        @field:p_2(name = "id") val id: Long,
        @field:p_2(name = "user") val userId: Long,
        @field:p_2(name = "tip") val tipId: Long,
        @field:p_2(name = "vote") val vote: Boolean,
    ) : VoteRemote()

    data class CheckIn(
        @field:p_2(name = "id") val id: Long,
        @field:p_2(name = "user") val userId: Long,
        @field:p_2(name = "checkin") val checkinId: Long,
        @field:p_2(name = "vote") val vote: Boolean,
    ) : VoteRemote()
}
