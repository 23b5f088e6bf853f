package com.alrotec.remote.personallist.model

import l9.p_2

/**
 * Items come as one flat list here, and description is non-null.
 */
data class RemotePersonalList(
    @field:p_2(name = "id") val id: Long,
    @field:p_2(name = "name") val name: String,
    @field:p_2(name = "description") val description: String,
    @field:p_2(name = "items") val items: List<AddedItem>
)
