/*
 * Moshi model of a tip as read from the server, with its text, creation instant, author details
 * and up and down vote counts. Only personImage among the author fields may be null. Place, event,
 * experience and article are each nullable. The experience field reuses the event model
 * RemoteUgcEvent, so RemoteTipMapper maps both with the same event mapper.
 */
package com.alrotec.remote.tip

import com.alrotec.remote.general.model.RemoteUgcArticle
import com.alrotec.remote.general.model.RemoteUgcEvent
import com.alrotec.remote.general.model.RemoteUgcPlace
import org.threeten.bp.Instant
import com.squareup.moshi.Json

class RemoteTip(
    @field:Json(name = "id")
    val id: Long,
    @field:Json(name = "text")
    val text: String,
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
    @field:Json(name = "experience")
    val experience: RemoteUgcEvent?,
    @field:Json(name = "article")
    val article: RemoteUgcArticle?,
)
