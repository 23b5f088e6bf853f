/*
 * Copies a remote organizer field for field into the domain Organizer, with no defaults,
 * conversions or null handling of its own.
 */
package com.alrotec.remote.event.mapper

import com.alrotec.domain.event.model.Organizer
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.event.model.RemoteOrganizer

class OrganizerRemoteMapper : Mapper<RemoteOrganizer, Organizer> {

    override fun mapFrom(input: RemoteOrganizer) = Organizer(
        id = input.id,
        nameEn = input.nameEn,
        nameAr = input.nameAr,
        descriptionEn = input.descriptionEn,
        descriptionAr = input.descriptionAr,
        image = input.image
    )
}
