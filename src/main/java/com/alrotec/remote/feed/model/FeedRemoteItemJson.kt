package com.alrotec.remote.feed.model

import com.squareup.moshi.Json

import org.json.JSONObject

data class FeedRemoteItemJson(
    @Json(name = "id")
    val id: String,
    @Json(name = "time")
    val time: String,
    @Json(name = "type")
    val type: FeedItemType,
    @Json(name = "object")
    private val objectJson: Map<Any, Any>
) {
    /**
     * Turns the untyped object map back into a JSON string for the typed parse.
     */
    fun getObjectJson(): String = JSONObject(objectJson).toString()

}
