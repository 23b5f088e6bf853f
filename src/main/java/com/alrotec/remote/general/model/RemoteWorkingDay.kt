/*
 * One weekday's schedule: a list of opening ranges plus closed and all-day flags.
 */
package com.alrotec.remote.general.model

import com.squareup.moshi.Json

data class RemoteWorkingDay(
    @field:Json(name = "hours")
    val hours: List<RemoteWorkingHours>,
    @field:Json(name = "closed")
    val closed: Boolean,
    @field:Json(name = "all_day")
    val allDay: Boolean,
)
