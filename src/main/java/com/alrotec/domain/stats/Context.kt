package com.alrotec.domain.stats

import l9.p_2

/**
 * Identifies the entity a StatsRecord refers to by its id alone.
 */
data class Context(
    @field:p_2(name = "entity_id")
    val entityId: Long
)
