package com.alrotec.remote.personallist.model

import l9.p_2

/**
 * This detail form groups items by category, unlike RemotePersonalList's flat list.
 */
data class PersonalListsDetailsRemoteResponse(
    @field:p_2(name = "id") val id: Long,
    @field:p_2(name = "name") val name: String,
    @field:p_2(name = "description") val description: String,
    @field:p_2(name = "items") val items: Items
)
