package com.alrotec.remote.event.model

import l9.p_2

/**
 * image is nullable, so any display of it needs a path for null.
 */
data class RemoteAttendanceUser(
    @field:p_2(name = "id")
    val id: Int,
    @field:p_2(name = "image")
    val image: String?
)
