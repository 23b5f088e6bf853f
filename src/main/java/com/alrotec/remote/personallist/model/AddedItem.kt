/*
 * An item in a list, with its type, list id and nested details, from JSON.
 */
package com.alrotec.remote.personallist.model

import com.squareup.moshi.Json

data class AddedItem(
    @field:Json(name = "item_id") val id: Long,
    @field:Json(name = "item_type") val itemType: String,
    @field:Json(name = "list") val listId: Long,
    @field:Json(name = "item") val item: RemoteItemDetails
)
