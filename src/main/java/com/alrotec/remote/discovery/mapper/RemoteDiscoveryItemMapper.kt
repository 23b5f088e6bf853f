/*
 * Converts one remote discovery record into the domain Discovery by pulling the names, image,
 * type, item id, count and accelerator out of its nested item. Missing names become empty strings,
 * while a missing accelerator stays null.
 */
package com.alrotec.remote.discovery.mapper

import com.alrotec.domain.discovery.model.Discovery
import com.alrotec.domain.event.model.Accelerator
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.discovery.model.RemoteDiscovery

class RemoteDiscoveryItemMapper : Mapper<RemoteDiscovery, Discovery> {
    override fun mapFrom(input: RemoteDiscovery): Discovery = Discovery(
        input.id,
        input.item.nameEn.orEmpty(),
        input.item.nameAr.orEmpty(),
        input.item.featuredImage,
        input.type,
        input.item.id,
        input.item.itemsCount,
        input.item.accelerator?.let {
            Accelerator(
                it.nameEn,
                it.nameAr,
                it.color
            )
        },
    )
}
