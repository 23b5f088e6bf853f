/*
 * Moshi maps a popular-event entry that pairs its own id with a nested RemoteEvent.
 */
package com.alrotec.remote.event.model

import com.squareup.moshi.Json

data class PopularRemoteEvent(
    @field:Json(name = "id")
    val id: Long,
    @field:Json(name = "event")
    val event: RemoteEvent
)
