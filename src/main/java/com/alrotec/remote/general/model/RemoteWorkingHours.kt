/*
 * One opening range within a day, with both ends decoded by a LocalTime adapter.
 */
package com.alrotec.remote.general.model

import org.threeten.bp.LocalTime
import com.squareup.moshi.Json

data class RemoteWorkingHours(
    @field:Json(name = "opening_time")
    val openingTime: LocalTime,
    @field:Json(name = "closing_time")
    val closingTime: LocalTime,
)
