package com.alrotec.domain.stats

import l9.p_2

/**
 * One record passed to Statistics.log, pairing a Type with its Context.
 */
data class StatsRecord(
    @field:p_2(name = "type")
    val type: Type,
    @field:p_2(name = "context")
    val context: Context
)
