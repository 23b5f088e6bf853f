/*
 * Copies a remote open-hours slot's opens and closes values unchanged into an OpenHoursSlot, with
 * no parsing; RemotePlaceWorkingWeekMapper applies it to every slot.
 */
package com.alrotec.remote.places.mapper

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.places.places.model.OpenHoursSlot
import com.alrotec.remote.general.model.RemoteOpenHoursSlot

internal class RemoteOpenSlotsMapper : Mapper<RemoteOpenHoursSlot, OpenHoursSlot> {
    override fun mapFrom(input: RemoteOpenHoursSlot): OpenHoursSlot = OpenHoursSlot(input.opens, input.closes)
}
