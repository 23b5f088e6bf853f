/*
 * Holds one photo as Moshi decodes it from JSON, with each property bound to a snake_case key by
 * @field:Json. The user_* keys land in person* properties.
 */
package com.alrotec.remote.photo

import com.alrotec.remote.general.model.RemoteUgcEvent
import com.alrotec.remote.general.model.RemoteUgcPlace
import org.threeten.bp.Instant
import com.squareup.moshi.Json

/**
 * personImage, place and event are the only nullable properties, so a photo may lack a user image
 * and link to neither place nor event.
 */
@Suppress("SpellCheckingInspection")
data class RemotePhoto(
    @field:Json(name = "id")
    val id: Long,
    @field:Json(name = "image")
    val image: String,
    @field:Json(name = "created_at")
    val createdAt: Instant,
    @field:Json(name = "user_id")
    val personId: Long,
    @field:Json(name = "user_image")
    val personImage: String?,
    @field:Json(name = "user_first_name")
    val personFirstName: String,
    @field:Json(name = "user_last_name")
    val personLastName: String,
    @field:Json(name = "user_ugc_level")
    val personLevel: Int,
    @field:Json(name = "up_vote_count")
    val upVoteCount: Int,
    @field:Json(name = "down_vote_count")
    val downVoteCount: Int,
    @field:Json(name = "place")
    val place: RemoteUgcPlace?,
    @field:Json(name = "event")
    val event: RemoteUgcEvent?,
)
