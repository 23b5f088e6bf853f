/*
 * Formats date-times as day, short month and year, with or without a 12-hour time and AM/PM
 * marker. Each pattern is built lazily once, in Arabic when isLanguageArabic holds for the default
 * locale. This class shares its name with the threetenbp formatter, so that type is written fully
 * qualified here.
 */
package com.alrotec.presenter.general.formatter

import com.alrotec.presenter.general.extension.isLanguageArabic
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.TemporalAccessor
import java.util.Locale

class DateTimeFormatter {

    private val dateTimeFormatter by lazy {
        org.threeten.bp.format.DateTimeFormatter.ofPattern(
            "dd MMM yyyy, hh:mm a",
            Locale.getDefault().isLanguageArabic.let {
                if (it) Locale("ar") else Locale.getDefault()
            }
        )
    }

    private val dateFormatter by lazy {
        org.threeten.bp.format.DateTimeFormatter.ofPattern(
            "dd MMM yyyy",
            Locale.getDefault().isLanguageArabic.let {
                if (it) Locale("ar") else Locale.getDefault()
            }
        )
    }

    /**
     * Example: 5 March 2021 at 14:07 gives 05 Mar 2021, 02:07 PM in an English locale.
     */
    fun formatDateTime(dateTime: ZonedDateTime): String = dateTimeFormatter.format(dateTime)

    fun formatDate(dateTime: ZonedDateTime): String = dateFormatter.format(dateTime)

    /**
     * Same date-only pattern as the ZonedDateTime overload, for any date-time value.
     */
    fun formatDate(dateTime: TemporalAccessor): String = dateFormatter.format(dateTime)
}
