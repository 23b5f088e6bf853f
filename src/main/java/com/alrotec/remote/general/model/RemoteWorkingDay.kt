package com.alrotec.remote.general.model

import l9.p_2

/**
 * These are separate flags, so nothing here stops closed and allDay both being true.
 */
data class RemoteWorkingDay(
    @field:p_2(name = "hours")
    val hours: List<RemoteWorkingHours>,
    @field:p_2(name = "closed")
    val closed: Boolean,
    @field:p_2(name = "all_day")
    val allDay: Boolean,
)
