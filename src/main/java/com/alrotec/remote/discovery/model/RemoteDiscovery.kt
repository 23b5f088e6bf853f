package com.alrotec.remote.discovery.model

import com.alrotec.remote.tag.RemoteTag
import com.squareup.moshi.Json

/**
 * A single discovery entry. The mapper takes its names, image and count from item.
 */
data class RemoteDiscovery(
    @Json(name = "id") val id: Long,
    @Json(name = "tags") val tags: List<RemoteTag>,
    @Json(name = "item_type") val type: String,
    @Json(name = "item") val item: InnerItem,
)
