package com.alrotec.remote.event.model

import com.alrotec.remote.person.model.PersonRemote
import l9.p_2

data class RemoteAttendee(
    @p_2(name = "id")
    val id: Long,
    @p_2(name = "user")
    val user: PersonRemote
)
