package com.alrotec.remote.event.model

import l9.p_2

/**
 * userId is tagged "user" and placeId is tagged "event"; the tag, not the property name, gives the
 * key.
 */
data class PostEventTipModel(
    @field:p_2(name = "user")
    val userId: Long,
    @field:p_2(name = "event")
    val placeId: Long,
    @field:p_2(name = "text")
    val text: String
)
