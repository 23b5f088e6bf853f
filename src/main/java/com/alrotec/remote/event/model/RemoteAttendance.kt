/*
 * Moshi maps an attendance record: an Int id and a nested RemoteAttendanceUser.
 */
package com.alrotec.remote.event.model

import com.squareup.moshi.Json

data class RemoteAttendance(
    @field:Json(name = "id")
    val id: Int,
    @field:Json(name = "user")
    val user: RemoteAttendanceUser
)
