/*
 * Wraps one bookmarked event, read from the "_source" key of each page item.
 */
package com.alrotec.remote.user.model

import com.alrotec.remote.event.model.RemoteEvent
import com.squareup.moshi.Json

data class BookmarksEventRemoteResponse(@field:Json(name = "_source") val event: RemoteEvent)
