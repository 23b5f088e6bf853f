/*
 * Moshi body for posting a tip: JSON "user" fills userId, "event" fills placeId, and "text" holds
 * the tip.
 */
package com.alrotec.remote.event.model

import com.squareup.moshi.Json

data class PostEventTipModel(
    @field:Json(name = "user")
    val userId: Long,
    @field:Json(name = "event")
    val placeId: Long,
    @field:Json(name = "text")
    val text: String
)
