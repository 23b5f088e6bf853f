package com.alrotec.remote.discovery.model

import com.alrotec.remote.tag.RemoteTag
import l9.p_2

/**
 * A single discovery entry. The mapper takes its names, image and count from item.
 */
data class RemoteDiscovery(
    @p_2(name = "id") val id: Long,
    @p_2(name = "tags") val tags: List<RemoteTag>,
    @p_2(name = "item_type") val type: String,
    @p_2(name = "item") val item: InnerItem,
)
