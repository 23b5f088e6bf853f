package com.alrotec.remote.personallist.model

import l9.p_2

/**
 * One list entry, carrying the full item details along with its id and type.
 */
data class AddedItem(
    @field:p_2(name = "item_id") val id: Long,
    @field:p_2(name = "item_type") val itemType: String,
    @field:p_2(name = "list") val listId: Long,
    @field:p_2(name = "item") val item: RemoteItemDetails
)
