/*
 * Copies a remote location into a FeedLocation field by field, keeping the English and Arabic
 * names and the accessibility flag unchanged.
 */
package com.alrotec.remote.feed.mapper

import com.alrotec.domain.feed.model.FeedLocation
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.feed.model.FeedLocationRemote

internal class FeedLocationRemoteMapper : Mapper<FeedLocationRemote, FeedLocation> {
    override fun mapFrom(input: FeedLocationRemote) = FeedLocation(
        id = input.id,
        nameEn = input.nameEn,
        nameAr = input.nameAr,
        isAccessible = input.isAccessible,
    )
}
