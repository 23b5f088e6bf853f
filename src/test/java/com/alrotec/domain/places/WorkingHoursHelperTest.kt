/*
 * Checks how WorkingHoursHelper decides whether a place is open now, from the week's slots in
 * minutes since Sunday 00:00 and from today's WorkingDay; it also checks the text label for a list
 * of hours. The weeks are built around the real current time. minuteOfWeekNow works out the
 * current minute separately from the helper, week gives only today a chosen WorkingDay, and
 * slotAround places an hour-long slot centred on a given minute. The default zone is set to UTC
 * before each test and restored after, so the test and the helper read the same local clock.
 */
package com.alrotec.domain.places

import android.app.Application
import org.robolectric.annotation.Config
import com.alrotec.domain.places.places.helper.WorkingHoursHelper
import com.alrotec.domain.places.places.helper.WorkingHoursHelper.WorkingNow
import com.alrotec.domain.places.places.model.OpenHoursSlot
import com.alrotec.domain.places.places.model.WorkingDay
import com.alrotec.domain.places.places.model.WorkingHours
import com.alrotec.domain.places.places.model.WorkingWeek
import com.alrotec.presenter.general.formatter.TimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import java.util.TimeZone

/** Open/closed now from the week's slots (minutes from Sunday 00:00) and today's working day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkingHoursHelperTest {

    private lateinit var savedZone: TimeZone

    @Before
    fun utc() {
        // the test class path has no time-zone database; UTC needs none
        savedZone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun restoreZone() = TimeZone.setDefault(savedZone)

    private val allDay = WorkingDay(emptyList(), closed = false, allDay = true)
    private val closed = WorkingDay(emptyList(), closed = true, allDay = false)
    private val nineToFive = WorkingHours(LocalTime.of(9, 0), LocalTime.of(17, 30))

    /** Minutes since Sunday 00:00 now, worked out apart from the helper. */
    private fun minuteOfWeekNow(): Int {
        val now = LocalDateTime.now()
        // DayOfWeek numbers Monday 1 through Sunday 7, so % 7 turns Sunday into 0. Tuesday at
        // 10:15 gives 2 * 1440 + 615 = 3495.
        return (now.dayOfWeek.value % 7) * 1440 + now.hour * 60 + now.minute
    }

    /** Today gets [today]; every other day gets [otherDays]. */
    private fun week(today: WorkingDay, otherDays: WorkingDay, slots: List<OpenHoursSlot> = emptyList()): WorkingWeek {
        val day = LocalDateTime.now().dayOfWeek
        // Only the current day's entry differs from the rest, so each case tests today's entry
        // against the slots.
        fun on(d: DayOfWeek) = if (d == day) today else otherDays
        return WorkingWeek(
            slots, on(DayOfWeek.SUNDAY), on(DayOfWeek.MONDAY), on(DayOfWeek.TUESDAY), on(DayOfWeek.WEDNESDAY),
            on(DayOfWeek.THURSDAY), on(DayOfWeek.FRIDAY), on(DayOfWeek.SATURDAY),
        )
    }

    /**
     * The slot runs 30 minutes either side of the given minute.
     */
    private fun slotAround(minute: Int) = OpenHoursSlot(minute - 30, minute + 30)

    @Test
    fun `a slot around now means open, even on a day marked closed`() {
        // A matching slot outweighs the day's closed flag.
        val week = week(closed, closed, listOf(slotAround(minuteOfWeekNow())))
        assertEquals(WorkingNow.OPEN, WorkingHoursHelper.isWorkingNow(week))
    }

    @Test
    fun `a closed day with no slot now is closed, judged by today only`() {
        // The slot four hours ahead misses the current minute, and the other days being all-day
        // has no effect.
        val week = week(closed, allDay, listOf(slotAround(minuteOfWeekNow() + 240)))
        assertEquals(WorkingNow.CLOSED, WorkingHoursHelper.isWorkingNow(week))
    }

    @Test
    fun `an all-day day is open without slots`() {
        assertEquals(WorkingNow.OPEN, WorkingHoursHelper.isWorkingNow(week(allDay, closed)))
    }

    @Test
    fun `outside the slots a day with hours is closed and a day without hours is unspecified`() {
        val withHours = WorkingDay(listOf(nineToFive), closed = false, allDay = false)
        val withoutHours = WorkingDay(emptyList(), closed = false, allDay = false)
        val elsewhere = listOf(slotAround(minuteOfWeekNow() + 240))

        assertEquals(WorkingNow.CLOSED, WorkingHoursHelper.isWorkingNow(week(withHours, allDay, elsewhere)))
        // The slots and the other days are the same in both calls; only whether today lists hours
        // decides between CLOSED and UNSPECIFIED.
        assertEquals(WorkingNow.UNSPECIFIED, WorkingHoursHelper.isWorkingNow(week(withoutHours, allDay, elsewhere)))
    }

    @Test
    fun `the hours label has one opening-closing line per entry`() {
        val label = WorkingHoursHelper.getWorkingHoursLabel(
            listOf(nineToFive, WorkingHours(LocalTime.of(19, 0), LocalTime.of(23, 15))), TimeFormatter(),
        )
        // Each entry is formatted by TimeFormatter as hh.mm with AM or PM, start and end joined by
        // " - ", and entries are joined by a newline.
        assertEquals("09.00 AM - 05.30 PM\n07.00 PM - 11.15 PM", label)
    }
}
