/*
 * Turns a raw feed item into a typed FeedRemoteItem for Moshi: the item's type picks the concrete
 * FeedRemoteObject class, and its object payload, turned back into a JSON string, is parsed with
 * the same Moshi instance.
 */
package com.alrotec.remote.feed.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

class FeedRemoteAdapter(val moshi: Moshi) {

    /**
     * The when is an expression, so every FeedItemType value needs a branch here, and a null parse
     * result throws with the type and payload.
     */
    @FromJson
    fun fromJsonModel(input: FeedRemoteItemJson): FeedRemoteItem = FeedRemoteItem(
        input.id,
        moshi.adapter(
            when (input.type) {
                FeedItemType.PLACE_PHOTO,
                FeedItemType.EVENT_PHOTO,
                -> FeedRemoteObject.FeedPhotoRemoteItem::class.java
                FeedItemType.PLACE_TIP,
                FeedItemType.EVENT_TIP,
                -> FeedRemoteObject.FeedTipRemoteItem::class.java
                FeedItemType.PLACE_CHECK_IN,
                FeedItemType.EVENT_CHECK_IN,
                -> FeedRemoteObject.FeedCheckInRemoteItem::class.java
            }
        ).fromJson(input.getObjectJson())
            ?: throw RuntimeException("Error during parsing feed,type=${input.type}, json=${input.getObjectJson()}")
    )

    /**
     * Writing always throws, so feed items can only be read.
     */
    @ToJson
    fun toJson(value: FeedRemoteItem): Any = throw UnsupportedOperationException()
}
