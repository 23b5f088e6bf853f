/*
 * Moshi maps an attending user's Int id and an image that may be null.
 */
package com.alrotec.remote.event.model

import com.squareup.moshi.Json

data class RemoteAttendanceUser(
    @field:Json(name = "id")
    val id: Int,
    @field:Json(name = "image")
    val image: String?
)
