/*
 * Copies a remote audience's id and English and Arabic names into an EventAudience without any
 * change or defaulting.
 */
package com.alrotec.remote.event.mapper

import com.alrotec.domain.event.model.EventAudience
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.event.model.RemoteEventAudience

class RemoteEventAudienceMapper : Mapper<RemoteEventAudience, EventAudience> {
    override fun mapFrom(input: RemoteEventAudience): EventAudience = EventAudience(
        id = input.id,
        nameEn = input.nameEn,
        nameAr = input.nameAr,
    )
}
