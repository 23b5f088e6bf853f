/*
 * Request body for adding one item, by type and id, to a list.
 */
package com.alrotec.remote.personallist.model

import com.squareup.moshi.Json

data class AddItemToListBody(
    @field:Json(name = "list") val listId: Long,
    @field:Json(name = "item_type") val itemType: String,
    @field:Json(name = "item_id") val itemId: Long
)
