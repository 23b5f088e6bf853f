/*
 * Turns the extras of a notification or shared-link intent into a Direction and runs it on a
 * NavController, logging an analytics event along the way. navigate is the entry point. It first
 * unpacks a flat "{key=value, ...}" string found under the serializer key into a Bundle, then
 * checks both that Bundle and the raw extras for a share id. With a share id, the extras are
 * rebuilt as marketing JSON and opened through a share URL. Without one, the type string picks a
 * NotificationType, and getDirection parses the serializer JSON into the matching screen.
 */
package com.alrotec.presenter.notifications.navigation

import timber.log.Timber
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.navigation.NavController
import com.alrotec.presenter.analytics.Analytics
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.general.extension.toCamelCase
import com.alrotec.presenter.notifications.navigation.data.MarketingNotificationData
import com.alrotec.presenter.notifications.navigation.data.NotificationType
import com.alrotec.presenter.notifications.navigation.data.RegularNotificationData
import org.json.JSONObject

class NotificationNavigator(private val analytics: Analytics) {

    /**
     * Parses a map-like string into a Bundle of strings: braces are stripped, entries are split on
     * ", " and each entry is split on "=". For example, "{type=new_follower, serializer=abc}"
     * gives type to new_follower and serializer to abc. Keys and values are trimmed, and a string
     * without braces is still split.
     */
    private fun stringToBundle(str: String): Bundle {
        val res = Bundle()
        var string = str.trim()
        // The length check stops a lone "{" from counting as both prefix and suffix. "{}" becomes
        // empty and yields an empty Bundle.
        if (string.length >= "{".length + "}".length &&
            string.startsWith("{") && string.endsWith("}")
        ) {
            string = string.substring(
                startIndex = "{".length, endIndex = string.length - "}".length
            )
        }
        for (s in string.split(", ")) {
            val splitToken = "="
            val split = s.split(splitToken)
            // An entry with no "=", or with more than one (such as "a=b=c"), does not split into
            // two parts and is dropped. A repeated key keeps its last value.
            if (split.size == 2) {
                res.putString(split[0].trim(), split[1].trim())
            }
        }
        return res
    }

    /**
     * Requires the serializer key in the bundle and throws RuntimeException without it. MARKETING
     * goes to the marketing parser and every other type to the regular one; each receives the
     * serializer string as JSON.
     */
    private fun getDirection(type: NotificationType, bundle: Bundle): Direction {
        val serializer = bundle.getString(EXTRA_DATA_KEY)
        if (serializer != null) {
            Log.v("NOTIFICATION_NEW", serializer)
            return if (type == NotificationType.MARKETING)
                getDirectionFromMarketingNotification(serializer)
            else getDirectionFromRegularNotification(type, serializer)
        } else {
            throw RuntimeException("no data, use hasNotificationData first")
        }
    }

    /**
     * Tracking reads modelType before the when does. A missing or unknown model value therefore
     * throws before any Direction is built, and no event is logged.
     */
    private fun getDirectionFromMarketingNotification(serializerString: String): Direction {
        val marketingData = MarketingNotificationData(rawData = serializerString)
        trackMarketingNotificationAnalytics(marketingData)
        return when (marketingData.modelType) {
            MarketingNotificationData.ModelType.PLACE ->
                Direction.ShowPlace(
                    placeId = marketingData.id,
                    shareId = marketingData.shareId
                )
            MarketingNotificationData.ModelType.EVENT ->
                Direction.ShowEvent(
                    eventId = marketingData.id,
                    shareId = marketingData.shareId
                )
            MarketingNotificationData.ModelType.ARTICLE ->
                Direction.ShowArticle(
                    articleId = marketingData.id,
                    shareId = marketingData.shareId
                )
            MarketingNotificationData.ModelType.EXPERIENCE ->
                Direction.ShowExperience(
                    eventId = marketingData.id,
                    shareId = marketingData.shareId
                )
            MarketingNotificationData.ModelType.CURATED_LIST ->
                Direction.ShowCuratedList(
                    listId = marketingData.id,
                    shareId = marketingData.shareId
                )
            // NO_MODEL yields a Direction that shows nothing, and its tracking call returns
            // without logging.
            MarketingNotificationData.ModelType.NO_MODEL ->
                Direction.ShowNothing()
        }
    }

    /**
     * Parses the JSON once and logs the event first, then reads only the ids the chosen screen
     * needs. Each read uses getLong, so a missing or non-numeric id throws after the event has
     * already been tracked.
     */
    private fun getDirectionFromRegularNotification(
        type: NotificationType,
        serializerString: String
    ): Direction {
        val notificationData = RegularNotificationData(rawData = serializerString)
        trackRegularNotificationsAnalytics(type)
        // MARKETING is the only NotificationType without a branch here. getDirection never passes
        // it, so the else throw is reached only by a direct call with that type.
        return when (type) {
            NotificationType.NEW_FOLLOWER ->
                Direction.ShowPerson(userId = notificationData.userId)
            NotificationType.NEW_FOLLOW_REQUEST ->
                Direction.ShowFollowRequests()
            NotificationType.FOLLOW_REQUEST_APPROVAL ->
                Direction.ShowPerson(userId = notificationData.followedUserId)
            // Claim results and place check-in upvotes all open the place itself, so they share
            // one branch.
            NotificationType.CLAIM_REQUEST_APPROVAL,
            NotificationType.CLAIM_REQUEST_DENIAL,
            NotificationType.PLACE_CHECKIN_UPVOTE ->
                Direction.ShowPlace(notificationData.placeId)
            NotificationType.EVENT_CHECKIN_UPVOTE ->
                Direction.ShowEvent(notificationData.eventId)
            NotificationType.EXPERIENCE_CHECKIN_UPVOTE ->
                Direction.ShowExperience(eventId = notificationData.experienceId)
            NotificationType.PLACE_TIP_UPVOTE ->
                Direction.ShowPlaceTip(
                    placeId = notificationData.placeId,
                    tipId = notificationData.tipId
                )
            NotificationType.PLACE_PHOTO_UPVOTE ->
                Direction.ShowPlacePhoto(
                    placeId = notificationData.placeId,
                    photoId = notificationData.photoId
                )
            NotificationType.EVENT_TIP_UPVOTE ->
                Direction.ShowEventTip(
                    eventId = notificationData.eventId,
                    tipId = notificationData.tipId
                )
            NotificationType.EXPERIENCE_TIP_UPVOTE ->
                Direction.ShowExperienceTip(
                    eventId = notificationData.experienceId,
                    tipId = notificationData.tipId
                )
            NotificationType.EVENT_PHOTO_UPVOTE ->
                Direction.ShowEventPhoto(
                    eventId = notificationData.eventId,
                    photoId = notificationData.photoId
                )
            NotificationType.EXPERIENCE_PHOTO_UPVOTE ->
                Direction.ShowExperiencePhoto(
                    eventId = notificationData.experienceId,
                    photoId = notificationData.photoId
                )
            NotificationType.ARTICLE_TIP_UPVOTE ->
                Direction.ShowArticleTip(
                    articleId = notificationData.articleId,
                    tipId = notificationData.tipId
                )
            else -> throw IllegalStateException("type=$type is not declared as regular notification type")
        }
    }

    /**
     * Host prefix of the share URL that navigate builds.
     */
    private fun prepareBaseUrl(): String {
        return "https://open.example"
    }

    /**
     * Picks the event name from the model type and logs it with the "deep_link" parameter.
     * NO_MODEL returns early, so nothing is logged for it.
     */
    private fun trackMarketingNotificationAnalytics(marketingData: MarketingNotificationData) {
        val eventName = when (marketingData.modelType) {
            MarketingNotificationData.ModelType.PLACE -> "place_open"
            MarketingNotificationData.ModelType.EVENT -> "event_open"
            MarketingNotificationData.ModelType.ARTICLE -> "article_open"
            MarketingNotificationData.ModelType.EXPERIENCE -> "experience_open"
            MarketingNotificationData.ModelType.CURATED_LIST -> "cl_open"
            MarketingNotificationData.ModelType.NO_MODEL -> return
        }
        analytics.trackEvent(name = eventName, param1 = "deep_link")
    }

    /**
     * Only place, event and article types map to an event name. Social and experience types give
     * null, and the let call then skips logging.
     */
    private fun trackRegularNotificationsAnalytics(type: NotificationType) {
        val eventName = when (type) {
            NotificationType.CLAIM_REQUEST_APPROVAL,
            NotificationType.CLAIM_REQUEST_DENIAL,
            NotificationType.PLACE_CHECKIN_UPVOTE,
            NotificationType.PLACE_TIP_UPVOTE,
            NotificationType.PLACE_PHOTO_UPVOTE -> "place_open"
            NotificationType.EVENT_CHECKIN_UPVOTE,
            NotificationType.EVENT_TIP_UPVOTE,
            NotificationType.EVENT_PHOTO_UPVOTE -> "event_open"
            NotificationType.ARTICLE_TIP_UPVOTE -> "article_open"
            else -> null
        }
        eventName?.let { analytics.trackEvent(name = it, param1 = "deep_link") }
    }

    /**
     * Rebuilds a shared link's item type and share id as the JSON that MarketingNotificationData
     * reads, under the "model" and "shareId" keys.
     */
    fun convertLinkToMapString(bundle: Bundle): String {
        val type: String? = bundle.getString(EXTRA_ITEM_TYPE_KEY)
        val id: String? = bundle.getString(EXTRA_SHARE_ID_KEY)

        val jsonObject = JSONObject()
        // JSONObject.put with a null value removes the key, so a missing item type leaves no
        // "model" entry and modelType later throws. The converted text must equal a ModelType
        // value such as "CuratedList" to be recognised.
        jsonObject.put("model", type?.toCamelCase())
        jsonObject.put("shareId", id)
        return jsonObject.toString()
    }

    /**
     * Returns true when either the type or the serializer key is present.
     */
    fun hasNotificationData(bundle: Bundle): Boolean {
        return bundle.containsKey(EXTRA_TYPE_KEY) ||
            bundle.containsKey(EXTRA_DATA_KEY)
    }

    /**
     * When the serializer extra is raw JSON rather than a "{k=v}" string, unpacking it gives an
     * empty Bundle. Each lookup then falls back to the raw extras.
     */
    fun navigate(navController: NavController, inBundle: Bundle) {
        Timber.d("navigate")
        val receivedData: Bundle = inBundle
        val maybeSerializer = receivedData.getString(EXTRA_DATA_KEY)
        val validData = if (maybeSerializer != null) {
            stringToBundle(maybeSerializer)
        } else {
            receivedData
        }
        // The unpacked Bundle is checked first, then the raw extras.
        val notificationTypeString = validData.getString(EXTRA_TYPE_KEY)
            ?: receivedData.getString(EXTRA_TYPE_KEY)
        // Shared links carry a share id; other notifications are resolved by their type
        if (validData.containsKey(EXTRA_SHARE_ID_KEY) ||
            receivedData.containsKey(EXTRA_SHARE_ID_KEY)
        ) {
            val type = validData.getString(EXTRA_ITEM_TYPE_KEY)
                ?: receivedData.getString(EXTRA_ITEM_TYPE_KEY)
            val id = validData.getString(EXTRA_SHARE_ID_KEY)
                ?: receivedData.getString(EXTRA_SHARE_ID_KEY)
            // The JSON is built from whichever Bundle holds the share id. For item_type "place"
            // and share_id "abc", the URL is the base followed by "/share/place/abc/".
            val direction = getDirectionFromMarketingNotification(
                serializerString = convertLinkToMapString(
                    bundle = if (validData.containsKey(EXTRA_SHARE_ID_KEY)) validData else receivedData
                )
            )
            direction.navigate(
                navController,
                Uri.parse("${prepareBaseUrl()}/share/$type/$id/")
            )
        } else {
            // A missing, empty or unrecognised type ends navigation without an error.
            if (notificationTypeString == null || notificationTypeString.isEmpty()) return
            val type = NotificationType.fromValue(notificationTypeString) ?: return
            // getDirection needs the serializer key. The unpacked Bundle is used only if it
            // contains that key; otherwise the raw extras are passed, which hold the JSON when it
            // was sent directly.
            val direction = getDirection(type, validData.takeIf { it.containsKey(EXTRA_DATA_KEY) } ?: receivedData)
            direction.navigate(navController)
        }
    }

    /**
     * Keys looked up in both the unpacked Bundle and the raw intent extras.
     */
    companion object {
        private const val EXTRA_DATA_KEY = "serializer"
        private const val EXTRA_ITEM_TYPE_KEY = "item_type"
        private const val EXTRA_LINK_KEY = "link"
        private const val EXTRA_SHARE_ID_KEY = "share_id"
        private const val EXTRA_TYPE_KEY = "type"
    }
}
