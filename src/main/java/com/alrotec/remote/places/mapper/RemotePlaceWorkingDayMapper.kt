/*
 * Maps one remote day's schedule to a WorkingDay, passing the closed and allDay flags through
 * unchanged.
 */
package com.alrotec.remote.places.mapper

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.places.places.model.WorkingDay
import com.alrotec.remote.general.model.RemoteWorkingDay

internal class RemotePlaceWorkingDayMapper : Mapper<RemoteWorkingDay, WorkingDay> {
    private val hoursMapper = RemotePlaceWorkingHoursMapper()

    override fun mapFrom(input: RemoteWorkingDay): WorkingDay {
        // Hours are sorted by openingTimeForDisplay, so they appear in display order whatever
        // order the response used. sortedBy is stable, so equal opening times keep their received
        // order.
        val hours = input.hours.map { hoursMapper.mapFrom(it) }.sortedBy { it.openingTimeForDisplay }
        return WorkingDay(hours, input.closed, input.allDay)
    }
}
