/*
 * Lists the feed item kinds, each tied by Moshi's @Json to the string the server sends.
 */
package com.alrotec.remote.feed.model;

import com.squareup.moshi.Json;

public enum FeedItemType {
    @Json(name = "photo") PLACE_PHOTO,
    @Json(name = "tip") PLACE_TIP,
    @Json(name = "checkin") PLACE_CHECK_IN,
    @Json(name = "event_photo") EVENT_PHOTO,
    @Json(name = "event_tip") EVENT_TIP,
    @Json(name = "event_checkin") EVENT_CHECK_IN
}
