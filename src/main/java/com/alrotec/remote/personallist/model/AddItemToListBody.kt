package com.alrotec.remote.personallist.model

import l9.p_2

/**
 * Adds one item to one list. itemType is free text, not an enum.
 */
data class AddItemToListBody(
    @field:p_2(name = "list") val listId: Long,
    @field:p_2(name = "item_type") val itemType: String,
    @field:p_2(name = "item_id") val itemId: Long
)
