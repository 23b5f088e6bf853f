/*
 * Request body for a report, holding the reason code.
 */
package com.alrotec.remote.report.model

import com.squareup.moshi.Json

data class ReportRemote(
    @field:Json(name = "reason")
    val reason: Int,
)
