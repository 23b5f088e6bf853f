/*
 * Formats a zoned date-time as short month then two-digit day, for example Mar 05 in English,
 * always in the default locale.
 */
package com.alrotec.presenter.general.formatter

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class OrderDateTimeFormatter {

    private val dateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern(
            "MMM dd",
            Locale.getDefault()
        )
    }

    fun formatDate(dateTime: ZonedDateTime): String = dateTimeFormatter.format(dateTime)
}
