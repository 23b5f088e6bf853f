/*
 * Raw feed entry as Moshi first reads it, keeping the payload as a map until its type picks a
 * class.
 */
package com.alrotec.remote.feed.model

import com.squareup.moshi.Json

import org.json.JSONObject

data class FeedRemoteItemJson(
    @field:Json(name = "id")
    val id: String,
    @field:Json(name = "time")
    val time: String,
    @field:Json(name = "type")
    val type: FeedItemType,
    @field:Json(name = "object")
    private val objectJson: Map<Any, Any>
) {
    /**
     * Wraps the map in an org.json JSONObject to get a JSON string that the typed adapter can
     * parse.
     */
    fun getObjectJson(): String = JSONObject(objectJson).toString()

}
