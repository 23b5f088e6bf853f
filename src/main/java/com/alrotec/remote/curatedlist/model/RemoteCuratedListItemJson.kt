package com.alrotec.remote.curatedlist.model

import com.squareup.moshi.Json
import org.json.JSONObject

/**
 * Keeps the item as a raw map until item_type picks which adapter parses it.
 */
data class RemoteCuratedListItemJson(
    @field:Json(name = "item_type")
    val itemType: RemoteCuratedListItemType,
    @field:Json(name = "item")
    private val objectJson: Map<Any, Any>,
) {
    // The raw item map serialized back to a JSON string
    fun getObjectJson(): String = JSONObject(objectJson).toString()
}
