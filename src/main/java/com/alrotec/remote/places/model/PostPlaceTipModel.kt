/*
 * Moshi maps a tip's text along with its user and place ids.
 */
package com.alrotec.remote.places.model

import com.squareup.moshi.Json

data class PostPlaceTipModel(
    @field:Json(name = "user") val userId: Long,
    @field:Json(name = "place") val placeId: Long,
    @field:Json(name = "text") val text: String,
)
