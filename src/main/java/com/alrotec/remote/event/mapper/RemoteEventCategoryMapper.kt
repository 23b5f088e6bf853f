/*
 * Copies a remote category's id and English and Arabic names into an EventCategory without any
 * change or defaulting.
 */
package com.alrotec.remote.event.mapper

import com.alrotec.domain.event.model.EventCategory
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.event.model.RemoteEventCategory

class RemoteEventCategoryMapper : Mapper<RemoteEventCategory, EventCategory> {
    override fun mapFrom(input: RemoteEventCategory): EventCategory = EventCategory(
        id = input.id,
        nameEn = input.nameEn,
        nameAr = input.nameAr,
    )
}
