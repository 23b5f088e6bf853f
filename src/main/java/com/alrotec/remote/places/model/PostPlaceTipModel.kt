package com.alrotec.remote.places.model

import l9.p_2

/**
 * User and place are sent as plain Long ids, not nested objects.
 */
data class PostPlaceTipModel(
    @field:p_2(name = "user") val userId: Long,
    @field:p_2(name = "place") val placeId: Long,
    @field:p_2(name = "text") val text: String,
)
