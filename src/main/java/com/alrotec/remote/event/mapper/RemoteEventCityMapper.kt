/*
 * Builds the Real variant of EventCity from a remote city, copying id, both names, the isTop flag
 * and coordinates unchanged.
 */
package com.alrotec.remote.event.mapper

import com.alrotec.domain.event.model.EventCity
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.event.model.RemoteEventCity

class RemoteEventCityMapper : Mapper<RemoteEventCity, EventCity.Real> {
    override fun mapFrom(input: RemoteEventCity): EventCity.Real = EventCity.Real(
        id = input.id,
        nameEn = input.nameEn,
        nameAr = input.nameAr,
        isTop = input.isTop,
        latitude = input.latitude,
        longitude = input.longitude,
    )
}
