package com.alrotec.remote.vote.model

import l9.p_2

class VoteRemoteRequest {
    /**
     * Carries only the new value, so the vote being changed has to be identified outside this
     * body.
     */
    data class Revote(
        @field:p_2(name = "vote") val vote: Boolean
    )

    /**
     * Create requests name the target and value but no user.
     */
    data class CreatePhotoVote(
        @field:p_2(name = "photo") val photoId: Long,
        @field:p_2(name = "vote") val vote: Boolean,
    )

    data class CreateTipVote(
        @field:p_2(name = "tip") val tipId: Long,
        @field:p_2(name = "vote") val vote: Boolean,
    )

    data class CreateCheckInVote(
        @field:p_2(name = "checkin") val checkInId: Long,
        @field:p_2(name = "vote") val vote: Boolean,
    )
}
