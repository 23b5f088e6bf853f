/*
 * Wraps the JSON payload of a non-marketing notification and exposes its ids as Long properties.
 * The text is parsed once at construction, so malformed JSON throws JSONException there, while
 * each property reads its key again on every access.
 */
package com.alrotec.presenter.notifications.navigation.data

import org.json.JSONObject

class RegularNotificationData(rawData: String) {
    private val jsonData = JSONObject(rawData)

    /**
     * getLong throws JSONException when the key is absent or cannot be read as a number. Only ids
     * present in the payload can be read.
     */
    val userId: Long
        get() = jsonData.getLong(USER_ID_KEY)

    val followedUserId: Long
        get() = jsonData.getLong(FOLLOWED_USER_ID)

    val placeId: Long
        get() = jsonData.getLong(PLACE_ID_KEY)

    val eventId: Long
        get() = jsonData.getLong(EVENT_ID_KEY)

    val experienceId: Long
        get() = jsonData.getLong(EXPERIENCE_ID_KEY)

    val articleId: Long
        get() = jsonData.getLong(ARTICLE_ID_KEY)

    val tipId: Long
        get() = jsonData.getLong(TIP_ID_KEY)

    val photoId: Long
        get() = jsonData.getLong(PHOTO_ID_KEY)

    companion object {
        private const val USER_ID_KEY = "user_id"
        private const val FOLLOWED_USER_ID = "followed_user_id"
        private const val PLACE_ID_KEY = "place_id"
        private const val EVENT_ID_KEY = "event_id"
        private const val EXPERIENCE_ID_KEY = "experience_id"
        private const val ARTICLE_ID_KEY = "article_id"
        private const val TIP_ID_KEY = "tip_id"
        private const val PHOTO_ID_KEY = "photo_id"
    }
}
