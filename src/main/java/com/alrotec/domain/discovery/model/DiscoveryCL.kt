/*
 * Discovery item with bilingual names, an optional image and an item count.
 */
package com.alrotec.domain.discovery.model

data class DiscoveryCL(
    override val discoveryId: Long,
    val id: Long,
    val nameEn: String,
    val nameAr: String,
    val image: String?,
    val itemCount: Int
) : DiscoveryItem(discoveryId)
