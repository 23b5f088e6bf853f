/*
 * Decides whether a place is open at the current local time and builds the text listing a day's
 * opening hours. isWorkingNow picks today's WorkingDay, converts the current moment into minutes
 * since Sunday 00:00 and checks that number against the week's open-hours slots.
 * getWorkingHoursLabel formats each hours entry with the given TimeFormatter.
 */
package com.alrotec.domain.places.places.helper

import android.text.TextUtils

import com.alrotec.domain.places.places.model.OpenHoursSlot
import com.alrotec.domain.places.places.model.WorkingDay
import com.alrotec.domain.places.places.model.WorkingHours
import com.alrotec.domain.places.places.model.WorkingWeek
import com.alrotec.presenter.general.formatter.TimeFormatter

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime

import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.WeekFields

object WorkingHoursHelper {
    private const val MINUTES_IN_DAY = 1440

    /**
     * Counts minutes from Sunday 00:00, because SUNDAY_START numbers Sunday 1 to Saturday 7;
     * Monday 09:30 gives (2 - 1) * 1440 + 570 = 2010.
     */
    private fun currentMinFromWeekStart(dateTime: LocalDateTime): Int {
        val minuteOfDay = ChronoField.MINUTE_OF_DAY
        return ((dateTime[WeekFields.SUNDAY_START.dayOfWeek()] - 1) * MINUTES_IN_DAY) + dateTime[minuteOfDay]
    }

    fun isWorkingNow(workingWeek: WorkingWeek): WorkingNow {
        val dateTime = LocalDateTime.now()
        val workingDay = getWorkingDay(dateTime.dayOfWeek, workingWeek)

        // Order matters: the all-day flag wins first, then any week slot covering now gives OPEN
        // even on a day marked closed; only after that come closed, no hours (UNSPECIFIED) and
        // CLOSED.
        when {
            workingDay.allDay -> return WorkingNow.OPEN
            isOpen(currentMinFromWeekStart(dateTime), workingWeek.openHoursSlots) -> return WorkingNow.OPEN
            workingDay.closed -> return WorkingNow.CLOSED
            workingDay.hours.isEmpty() -> return WorkingNow.UNSPECIFIED
            else -> return WorkingNow.CLOSED
        }
    }

    private fun getWorkingDay(dayOfWeek: DayOfWeek, workingWeek: WorkingWeek): WorkingDay {
        return when (dayOfWeek) {
            DayOfWeek.MONDAY -> workingWeek.monday
            DayOfWeek.TUESDAY -> workingWeek.tuesday
            DayOfWeek.WEDNESDAY -> workingWeek.wednesday
            DayOfWeek.THURSDAY -> workingWeek.thursday
            DayOfWeek.FRIDAY -> workingWeek.friday
            DayOfWeek.SATURDAY -> workingWeek.saturday
            DayOfWeek.SUNDAY -> workingWeek.sunday
        }
    }

    private fun isOpen(time: Int, openingHoursSlots: List<OpenHoursSlot>): Boolean {
        for (openHoursSlot in openingHoursSlots) {
            val beginPoint: Int = openHoursSlot.opensInMinFromWeekStart
            val endPoint: Int = openHoursSlot.closesInMinFromWeekStart
            // Both ends are inclusive, so for a slot from 2010 to 2100 a time of 2100 still counts
            // as open.
            if (time <= endPoint && beginPoint <= time) return true
        }
        return false
    }

    fun getWorkingHoursLabel(hours: List<WorkingHours>, timeFormatter: TimeFormatter): String {
        val openHoursLabels: MutableList<String> = mutableListOf()
        hours.forEach { workingHours ->
            openHoursLabels.add(
                "${timeFormatter.format(workingHours.openingTimeForDisplay)} - " +
                        timeFormatter.format(workingHours.closingTimeForDisplay)
            )
        }

        // Entries are joined one per line, each written as "open - close".
        return TextUtils.join("\n", openHoursLabels)
    }

    enum class WorkingNow {
        OPEN, CLOSED, UNSPECIFIED
    }
}
