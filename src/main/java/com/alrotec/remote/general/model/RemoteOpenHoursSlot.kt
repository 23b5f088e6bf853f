/*
 * One open-hours slot holding non-null integer "opens" and "closes" values.
 */
package com.alrotec.remote.general.model

import com.squareup.moshi.Json

data class RemoteOpenHoursSlot(
    @field:Json(name = "opens")
    val opens: Int,
    @field:Json(name = "closes")
    val closes: Int
)
