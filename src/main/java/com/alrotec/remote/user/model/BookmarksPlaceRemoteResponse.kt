/*
 * Wraps one bookmarked place, read from the "_source" key of each page item.
 */
package com.alrotec.remote.user.model

import com.alrotec.remote.places.model.RemotePlace
import com.squareup.moshi.Json

data class BookmarksPlaceRemoteResponse(@field:Json(name = "_source") val place: RemotePlace)
