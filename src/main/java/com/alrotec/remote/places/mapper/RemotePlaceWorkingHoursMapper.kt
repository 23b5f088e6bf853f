/*
 * Copies a remote hours range's opening and closing times into a WorkingHours without validation;
 * RemotePlaceWorkingDayMapper applies it to every range of a day before sorting them.
 */
package com.alrotec.remote.places.mapper

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.places.places.model.WorkingHours
import com.alrotec.remote.general.model.RemoteWorkingHours

internal class RemotePlaceWorkingHoursMapper : Mapper<RemoteWorkingHours, WorkingHours> {
    override fun mapFrom(input: RemoteWorkingHours): WorkingHours = WorkingHours(input.openingTime, input.closingTime)
}
