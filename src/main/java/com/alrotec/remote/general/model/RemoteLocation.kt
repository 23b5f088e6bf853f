/*
 * Coordinate pair from "lat" and "lon". Either may be null, so check both before use.
 */
package com.alrotec.remote.general.model

import com.squareup.moshi.Json

data class RemoteLocation(
    @field:Json(name = "lon")
    val longitude: Double?,
    @field:Json(name = "lat")
    val latitude: Double?
)
