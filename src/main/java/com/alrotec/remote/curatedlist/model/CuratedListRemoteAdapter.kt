/*
 * Moshi adapter that reads a curated-list item in two passes: the wrapper holding item_type and
 * the raw item map is parsed first. The map is then turned back into a JSON string and parsed
 * again with the adapter for the matching concrete class. Writing items back to JSON is not
 * supported.
 */
package com.alrotec.remote.curatedlist.model

import com.alrotec.remote.event.model.RemoteEvent
import com.alrotec.remote.event.model.RemoteExperience
import com.alrotec.remote.places.model.RemotePlace
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.FromJson

class CuratedListRemoteAdapter(val moshi: Moshi) {
    // Parses the embedded item with the adapter matching its declared type
    @FromJson
    fun fromJsonModel(input: RemoteCuratedListItemJson): RemoteCuratedListItem {
        // The when covers every enum value with no else branch, so adding a value without a branch
        // here fails to compile.
        val objectAdapter = when (input.itemType) {
            RemoteCuratedListItemType.PLACE -> moshi.adapter(RemotePlace::class.java)
            RemoteCuratedListItemType.EXPERIENCE -> moshi.adapter(RemoteExperience::class.java)
            RemoteCuratedListItemType.EVENT -> moshi.adapter(RemoteEvent::class.java)
        }
        // A null parse result throws with the type and raw JSON in the message instead of
        // returning null.
        return objectAdapter.fromJson(input.getObjectJson())
            ?: throw RuntimeException("Error during parsing curated list item, type=${input.itemType}, json=${input.getObjectJson()}")
    }

    @ToJson
    fun toJson(value: RemoteCuratedListItem): String {
        // Any attempt to serialize an item through this adapter throws.
        throw UnsupportedOperationException()
    }
}
