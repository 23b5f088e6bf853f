/*
 * Converts a remote small event into a domain EventSmall, copying ids, names and image unchanged.
 */
package com.alrotec.remote.event.mapper

import com.alrotec.domain.event.model.EventSmall
import com.alrotec.domain.general.JEDDAH_ZONE_ID
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.event.model.RemoteEventSmall
import org.threeten.bp.ZonedDateTime

class EventSmallRemoteMapper : Mapper<RemoteEventSmall, EventSmall> {

    /**
     * Start and end instants are placed in JEDDAH_ZONE_ID, so the domain dates carry that zone's
     * offset, not the device's.
     */
    override fun mapFrom(input: RemoteEventSmall) = EventSmall(
        id = input.id,
        nameEn = input.nameEn,
        nameAr = input.nameAr,
        featuredImage = input.featuredImage,
        startDate = ZonedDateTime.ofInstant(input.startDate, JEDDAH_ZONE_ID),
        endDate = ZonedDateTime.ofInstant(input.endDate, JEDDAH_ZONE_ID)
    )
}
