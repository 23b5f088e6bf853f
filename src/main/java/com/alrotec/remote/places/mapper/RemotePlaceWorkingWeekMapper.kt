/*
 * Assembles a place's WorkingWeek from a pair holding the flat list of open-hours slots and the
 * per-day schedule, as RemotePlaceMapper supplies them. Slots are mapped in order by
 * RemoteOpenSlotsMapper. Each of the seven days goes separately through
 * RemotePlaceWorkingDayMapper, which also sorts that day's hours.
 */
package com.alrotec.remote.places.mapper

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.places.places.model.WorkingWeek
import com.alrotec.remote.general.model.RemoteOpenHoursSlot
import com.alrotec.remote.general.model.RemoteWorkingWeek

class RemotePlaceWorkingWeekMapper : Mapper<Pair<List<RemoteOpenHoursSlot>, RemoteWorkingWeek>, WorkingWeek> {
    private val dayMapper = RemotePlaceWorkingDayMapper()
    private val slotMapper = RemoteOpenSlotsMapper()

    override fun mapFrom(input: Pair<List<RemoteOpenHoursSlot>, RemoteWorkingWeek>): WorkingWeek {
        // The pair order is fixed by the type: slots come first and the weekly schedule second.
        // Each output day is taken only from the input field with the same name.
        val (openHours, workingWeek) = input
        return WorkingWeek(
            openHoursSlots = openHours.map { slotMapper.mapFrom(it) },
            sunday = dayMapper.mapFrom(workingWeek.sunday),
            monday = dayMapper.mapFrom(workingWeek.monday),
            tuesday = dayMapper.mapFrom(workingWeek.tuesday),
            wednesday = dayMapper.mapFrom(workingWeek.wednesday),
            thursday = dayMapper.mapFrom(workingWeek.thursday),
            friday = dayMapper.mapFrom(workingWeek.friday),
            saturday = dayMapper.mapFrom(workingWeek.saturday),
        )
    }
}
