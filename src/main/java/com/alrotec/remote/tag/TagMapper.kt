/*
 * Converts a RemoteTag into the domain Tag, copying all four fields unchanged with no checks or
 * defaults.
 */
package com.alrotec.remote.tag

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.tag.Tag

class TagMapper : Mapper<RemoteTag, Tag> {

    override fun mapFrom(input: RemoteTag): Tag = Tag(
        id = input.id,
        nameEn = input.nameEn,
        nameAr = input.nameAr,
        isAmenity = input.isAmenity,
    )
}
