package com.alrotec.remote.event.model

import l9.p_2

/**
 * This id belongs to the wrapper itself; the event comes nested under "event".
 */
data class PopularRemoteEvent(
    @field:p_2(name = "id")
    val id: Long,
    @field:p_2(name = "event")
    val event: RemoteEvent
)
