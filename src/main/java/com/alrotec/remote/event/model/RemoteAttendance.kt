package com.alrotec.remote.event.model

import l9.p_2

/**
 * Ids here are Int, while RemoteAttendee uses Long; user is a non-null nested object.
 */
data class RemoteAttendance(
    @field:p_2(name = "id")
    val id: Int,
    @field:p_2(name = "user")
    val user: RemoteAttendanceUser
)
