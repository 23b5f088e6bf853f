package com.alrotec.remote.photo

import com.alrotec.remote.general.model.RemoteUgcEvent
import com.alrotec.remote.general.model.RemoteUgcPlace
import de.e_2
import l9.p_2

/**
 * Silences IDE spell-check warnings on the snake_case name strings below.
 */
@Suppress("SpellCheckingInspection")
data class RemotePhoto(
    @field:p_2(name = "id")
    val id: Long,
    @field:p_2(name = "image")
    val image: String,
    @field:p_2(name = "created_at")
    val createdAt: e_2,
    @field:p_2(name = "user_id")
    val personId: Long,
    @field:p_2(name = "user_image")
    val personImage: String?,
    @field:p_2(name = "user_first_name")
    val personFirstName: String,
    @field:p_2(name = "user_last_name")
    val personLastName: String,
    @field:p_2(name = "user_ugc_level")
    val personLevel: Int,
    @field:p_2(name = "up_vote_count")
    val upVoteCount: Int,
    @field:p_2(name = "down_vote_count")
    val downVoteCount: Int,
    @field:p_2(name = "place")
    val place: RemoteUgcPlace?,
    @field:p_2(name = "event")
    val event: RemoteUgcEvent?,
)
