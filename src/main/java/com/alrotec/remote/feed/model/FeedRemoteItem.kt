/*
 * Parsed feed entry pairing the item id with its typed payload.
 */
package com.alrotec.remote.feed.model

data class FeedRemoteItem(val id: String, val item: FeedRemoteObject)
