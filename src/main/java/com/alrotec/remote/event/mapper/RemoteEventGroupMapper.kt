/*
 * Always yields the Regular variant of EventGroup, copying id and both names, even though the
 * declared result is the wider EventGroup type.
 */
package com.alrotec.remote.event.mapper

import com.alrotec.domain.event.model.EventGroup
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.event.model.RemoteEventGroup

class RemoteEventGroupMapper : Mapper<RemoteEventGroup, EventGroup> {
    override fun mapFrom(input: RemoteEventGroup): EventGroup = EventGroup.Regular(
        id = input.id,
        nameEn = input.nameEn,
        nameAr = input.nameAr,
    )
}
