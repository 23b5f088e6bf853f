/*
 * Groups seven RemoteWorkingDay values, one per JSON key from sunday to saturday, so a weekly
 * schedule arrives as one object.
 */
package com.alrotec.remote.general.model

import com.squareup.moshi.Json

/**
 * Each of the seven day properties is declared non-nullable.
 */
data class RemoteWorkingWeek(
    @field:Json(name = "sunday")
    val sunday: RemoteWorkingDay,
    @field:Json(name = "monday")
    val monday: RemoteWorkingDay,
    @field:Json(name = "tuesday")
    val tuesday: RemoteWorkingDay,
    @field:Json(name = "wednesday")
    val wednesday: RemoteWorkingDay,
    @field:Json(name = "thursday")
    val thursday: RemoteWorkingDay,
    @field:Json(name = "friday")
    val friday: RemoteWorkingDay,
    @field:Json(name = "saturday")
    val saturday: RemoteWorkingDay,
)
