/*
 * Article entry of a discovery, keyed by discoveryId and carrying tags.
 */
package com.alrotec.domain.discovery.model

import com.alrotec.domain.tag.Tag

data class DiscoveryArticle(
    override val discoveryId: Long,
    val id: Long,
    val nameEn: String,
    val nameAr: String,
    val image: String?,
    val tags: List<Tag>
) : DiscoveryItem(discoveryId)
