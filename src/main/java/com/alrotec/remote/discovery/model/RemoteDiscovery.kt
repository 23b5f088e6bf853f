/*
 * Moshi-read discovery record with its own id, tags, item type string and nested item, none of
 * which is declared nullable.
 */
package com.alrotec.remote.discovery.model

import com.alrotec.remote.tag.RemoteTag
import com.squareup.moshi.Json

data class RemoteDiscovery(
    @field:Json(name = "id") val id: Long,
    @field:Json(name = "tags") val tags: List<RemoteTag>,
    @field:Json(name = "item_type") val type: String,
    @field:Json(name = "item") val item: InnerItem,
)
