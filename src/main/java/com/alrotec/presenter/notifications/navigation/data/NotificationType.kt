/*
 * Lists the notification kinds that navigation recognises, each tied to the type string sent with
 * it. fromValue looks up a string in a map that is built on first use from every entry's value. It
 * returns null for unknown strings, which navigate treats as nothing to do.
 */
package com.alrotec.presenter.notifications.navigation.data

enum class NotificationType(val value: String) {
    // Social types
    NEW_FOLLOWER(value = "new_follower"),
    NEW_FOLLOW_REQUEST(value = "new_follow_request"),
    FOLLOW_REQUEST_APPROVAL(value = "follow_request_approval"),

    // Place claim types
    CLAIM_REQUEST_APPROVAL(value = "claim_request_approval"),
    CLAIM_REQUEST_DENIAL(value = "claim_request_denial"),

    // Place types
    PLACE_TIP_UPVOTE(value = "tip_upvote"),
    PLACE_PHOTO_UPVOTE(value = "photo_upvote"),
    PLACE_CHECKIN_UPVOTE(value = "checkin_upvote"),

    // Event types
    EVENT_TIP_UPVOTE(value = "event_tip_upvote"),
    EVENT_PHOTO_UPVOTE(value = "event_photo_upvote"),
    EVENT_CHECKIN_UPVOTE(value = "event_checkin_upvote"),

    // Experience types
    EXPERIENCE_TIP_UPVOTE(value = "experience_tip_upvote"),
    EXPERIENCE_PHOTO_UPVOTE(value = "experience_photo_upvote"),
    EXPERIENCE_CHECKIN_UPVOTE(value = "experience_checkin_upvote"),

    // Article types
    ARTICLE_TIP_UPVOTE(value = "article_tip_upvote"),

    // Marketing types
    MARKETING(value = "marketing");

    companion object {
        private val map by lazy {
            values().associateBy(
                keySelector = { it.value },
                valueTransform = { it }
            )
        }

        /**
         * Matching is exact and case-sensitive: "tip_upvote" gives PLACE_TIP_UPVOTE, while
         * "Tip_upvote" or an empty string gives null.
         */
        fun fromValue(value: String) = map[value]
    }
}
