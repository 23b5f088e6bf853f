/*
 * Copies an amenity's English and Arabic names from the remote model into the domain Amenity, and
 * carries over nothing else.
 */
package com.alrotec.remote.event.mapper

import com.alrotec.domain.event.model.Amenity
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.event.model.RemoteAmenity

class AmenityRemoteMapper : Mapper<RemoteAmenity, Amenity> {
    override fun mapFrom(input: RemoteAmenity): Amenity {
        return Amenity(
            nameEn = input.nameEn,
            nameAr = input.nameAr,
        )
    }
}
