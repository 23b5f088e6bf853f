/*
 * Copies a remote place into the domain Place field by field, keeping address, names and id as
 * they are; the accelerator is converted only when present, otherwise null.
 */
package com.alrotec.remote.event.mapper

import com.alrotec.domain.event.model.Accelerator
import com.alrotec.domain.event.model.Place
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.event.model.RemotePlace

class PlaceRemoteMapper : Mapper<RemotePlace, Place> {

    override fun mapFrom(input: RemotePlace): Place = with(input) {
        Place(
            addressStreetNumber = addressStreetNumber,
            addressRoute = addressRoute,
            addressDistrict = addressDistrict,
            addressCity = addressCity,
            addressCountry = addressCountry,
            nameEn = nameEn,
            nameAr = nameAr,
            id = id,
            accelerator = this@with.accelerator?.run {
                // Inside run the accelerator is the innermost receiver, so nameEn and nameAr here
                // are the accelerator's own names, not the place's.
                Accelerator(
                    nameEn = nameEn,
                    nameAr = nameAr,
                    color = color,
                )
            },
        )
    }
}
