package com.alrotec.remote.curatedlist.model

import l9.p_2
import org.json.JSONObject

/**
 * Keeps the item as a raw map until item_type picks which adapter parses it.
 */
data class RemoteCuratedListItemJson(
    @p_2(name = "item_type")
    val itemType: RemoteCuratedListItemType,
    @p_2(name = "item")
    private val objectJson: Map<Any, Any>,
) {
    // The raw item map serialized back to a JSON string
    fun getObjectJson(): String = JSONObject(objectJson).toString()
}
