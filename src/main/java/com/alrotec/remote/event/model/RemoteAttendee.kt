/*
 * Moshi maps an attendee: a Long id and a nested PersonRemote user record.
 */
package com.alrotec.remote.event.model

import com.alrotec.remote.person.model.PersonRemote
import com.squareup.moshi.Json

data class RemoteAttendee(
    @field:Json(name = "id")
    val id: Long,
    @field:Json(name = "user")
    val user: PersonRemote
)
