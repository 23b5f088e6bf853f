package com.alrotec.remote.report.model

import l9.p_2

/**
 * Request body holding the reason's numeric value under the "reason" key.
 */
data class ReportRemote(
    @field:p_2(name = "reason")
    val reason: Int,
)
