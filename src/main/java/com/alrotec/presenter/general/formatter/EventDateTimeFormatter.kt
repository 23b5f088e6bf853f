/*
 * Formats event date-times in four shapes: weekday, day and full month; day and short month;
 * 12-hour time; and day and short month joined by a caller's separator. The three fixed formatters
 * are built lazily once, while the separator one is built anew on every call. All use Arabic when
 * isLanguageArabic holds for the default locale.
 */
package com.alrotec.presenter.general.formatter

import com.alrotec.presenter.general.extension.isLanguageArabic
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor
import java.util.Locale

class EventDateTimeFormatter {

    private val dateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern(
            "EEE dd MMMM",
            Locale.getDefault().isLanguageArabic.let {
                if (it) Locale("ar") else Locale.getDefault()
            }
        )
    }

    private val dateFormatter by lazy {
        DateTimeFormatter.ofPattern(
            "dd MMM",
            Locale.getDefault().isLanguageArabic.let {
                if (it) Locale("ar") else Locale.getDefault()
            }
        )
    }

    private val timeFormatter by lazy {
        DateTimeFormatter.ofPattern(
            "hh:mm a",
            Locale.getDefault().isLanguageArabic.let {
                if (it) Locale("ar") else Locale.getDefault()
            }
        )
    }

    /**
     * Example: a separator of one space gives the pattern "d MMM", so 5 March prints as 5 Mar in
     * English. Letters in the separator would be read as pattern symbols.
     */
    private fun dayAndMonthFormatter(separator: String) = DateTimeFormatter.ofPattern(
        "d".plus(separator).plus("MMM"),
        Locale.getDefault().isLanguageArabic.let {
            if (it) Locale("ar") else Locale.getDefault()
        }
    )

    fun formatDate(dateTime: ZonedDateTime): String = dateTimeFormatter.format(dateTime)

    fun formatDateFull(dateTime: ZonedDateTime): String = dateFormatter.format(dateTime)

    fun formatDayAndMonth(dateTime: ZonedDateTime, separator: String): String =
        dayAndMonthFormatter(separator).format(dateTime)

    fun formatTime(dateTime: ZonedDateTime): String = timeFormatter.format(dateTime)

    fun formatDayAndMonth(dateTime: TemporalAccessor, separator: String): String =
        dayAndMonthFormatter(separator).format(dateTime)
}
