/*
 * Lists the kinds of object a vote can target and maps feed items onto them.
 */
package com.alrotec.domain.vote.model

import com.alrotec.domain.feed.model.CheckInFeedItem
import com.alrotec.domain.feed.model.FeedItem
import com.alrotec.domain.feed.model.PhotoFeedItem
import com.alrotec.domain.feed.model.TipFeedItem

enum class VoteObjectType {
    PLACE_PHOTO,
    PLACE_TIP,
    PLACE_CHECK_IN,
    EVENT_PHOTO,
    EVENT_TIP,
    EVENT_CHECK_IN,
    EXPERIENCE_PHOTO,
    EXPERIENCE_TIP,
    EXPERIENCE_CHECK_IN,
    ARTICLE_TIP;

    companion object {
        /**
         * Chooses the PLACE_ variant when the item has a place, otherwise the EVENT_ one; a photo
         * without a place yields EVENT_PHOTO. Other FeedItem subtypes throw, and EXPERIENCE_ types
         * and ARTICLE_TIP are never returned here.
         */
        fun getTypeForFeedItem(item: FeedItem): VoteObjectType {
            return when (item) {
                is PhotoFeedItem -> if (item.hasPlace()) PLACE_PHOTO else EVENT_PHOTO
                is TipFeedItem -> if (item.hasPlace()) PLACE_TIP else EVENT_TIP
                is CheckInFeedItem -> if (item.hasPlace()) PLACE_CHECK_IN else EVENT_CHECK_IN
                else -> throw RuntimeException("unsupported FeedItem $item")
            }
        }
    }
}
