package com.alrotec.remote.curatedlist.model

import com.alrotec.remote.event.model.RemoteEvent
import com.alrotec.remote.event.model.RemoteExperience
import com.alrotec.remote.places.model.RemotePlace
import l9.e0_2
import l9.g0_2
import l9.o_2

/**
 * Turns a type-tagged item into a RemotePlace, RemoteExperience or RemoteEvent.
 */
class CuratedListRemoteAdapter(val moshi: e0_2) {
    // Parses the embedded item with the adapter matching its declared type
    @o_2
    fun fromJsonModel(input: RemoteCuratedListItemJson): RemoteCuratedListItem {
        // Exhaustive over the item types, so a new type will not compile until it is handled here.
        val objectAdapter = when (input.itemType) {
            RemoteCuratedListItemType.PLACE -> moshi.a(RemotePlace::class.java)
            RemoteCuratedListItemType.EXPERIENCE -> moshi.a(RemoteExperience::class.java)
            RemoteCuratedListItemType.EVENT -> moshi.a(RemoteEvent::class.java)
        }
        // A null parse result throws, with the type and raw JSON in the message.
        return objectAdapter.a(input.getObjectJson())
            ?: throw RuntimeException("Error during parsing curated list item, type=${input.itemType}, json=${input.getObjectJson()}")
    }

    @g0_2
    fun toJson(value: RemoteCuratedListItem): String {
        // Items are read-only here, so serializing one always throws.
        throw UnsupportedOperationException()
    }
}
