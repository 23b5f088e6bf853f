/*
 * Builds an insert-event intent for the system calendar, prefilled with times, title, location and
 * an optional description.
 */
package com.alrotec.presenter.general

import android.content.Intent
import android.provider.CalendarContract

import org.threeten.bp.ZonedDateTime

class CalendarHelper {
    fun buildCalendarIntent(
        startDate: ZonedDateTime,
        endDate: ZonedDateTime,
        title: String,
        location: String,
        description: String?
    ): Intent {
        // Times are converted to epoch milliseconds of each instant, so each ZonedDateTime's zone
        // is applied; a null description is stored as a null extra.
        return Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.toInstant().toEpochMilli())
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.toInstant().toEpochMilli())
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
            .putExtra(CalendarContract.Events.DESCRIPTION, description)
    }
}
