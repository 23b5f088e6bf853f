package com.alrotec.presenter.notifications.navigation.data

import org.json.JSONObject

/**
 * The JSON is parsed at construction, so malformed input throws JSONException there. When absent,
 * id falls back to 0 and shareId to null (a share id would win over the id), but modelType throws.
 */
class MarketingNotificationData(rawData: String) {
    private val jsonData = JSONObject(rawData)

    val id: Long
        get() = jsonData.optLong(ID_KEY)

    val shareId: String?
        get() = jsonData.optString(ID_SHARE_KEY).takeIf { it.isNotEmpty() }

    val modelType: ModelType
        get() = typeFromValue(jsonData.getString(MODEL_TYPE_KEY))

    enum class ModelType(val value: String) {
        PLACE(value = "Place"),
        EVENT(value = "Event"),
        ARTICLE(value = "Article"),
        EXPERIENCE(value = "Experience"),
        CURATED_LIST(value = "CuratedList"),
        NO_MODEL(value = "null")
    }

    companion object {
        private const val ID_KEY = "id"
        private const val ID_SHARE_KEY = "shareId"
        private const val MODEL_TYPE_KEY = "model"

        private val map by lazy {
            ModelType.values().associateBy(
                keySelector = { it.value },
                valueTransform = { it }
            )
        }

        /**
         * Matching is exact and case-sensitive, e.g. "CuratedList". The literal string "null" maps
         * to NO_MODEL.
         */
        private fun typeFromValue(value: String) = map[value] ?: throw IllegalArgumentException()
    }
}
