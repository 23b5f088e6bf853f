/*
 * Formats a zoned date-time as day, short month and four-digit year, in Arabic when
 * isLanguageArabic holds for the default locale.
 */
package com.alrotec.presenter.general.formatter

import com.alrotec.presenter.general.extension.isLanguageArabic
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class ArticleDateTimeFormatter {

    /**
     * The locale is fixed on first use, so a later change of the default locale does not reach
     * this formatter.
     */
    private val dateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern(
            "dd MMM yyyy",
            Locale.getDefault().isLanguageArabic.let {
                if (it) Locale("ar") else Locale.getDefault()
            }
        )
    }

    fun formatDate(dateTime: ZonedDateTime): String = dateTimeFormatter.format(dateTime)
}
