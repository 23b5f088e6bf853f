/*
 * Holds the entity id that Moshi writes under the JSON key entity_id.
 */
package com.alrotec.domain.stats

import com.squareup.moshi.Json

data class Context(
    @field:Json(name = "entity_id")
    val entityId: Long
)
