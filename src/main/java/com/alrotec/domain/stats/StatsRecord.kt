/*
 * Pairs a record type with its Context, which Moshi serialises under the JSON keys type and
 * context.
 */
package com.alrotec.domain.stats

import com.squareup.moshi.Json

data class StatsRecord(
    @field:Json(name = "type")
    val type: Type,
    @field:Json(name = "context")
    val context: Context
)
