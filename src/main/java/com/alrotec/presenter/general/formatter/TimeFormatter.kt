/*
 * Formats a local time on a 12-hour clock with a dot and an AM/PM marker, so 14:07 gives 02.07 PM
 * in English. It uses Arabic when isLanguageArabic holds.
 */
package com.alrotec.presenter.general.formatter

import com.alrotec.presenter.general.extension.isLanguageArabic
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class TimeFormatter {

    private val timeFormatter by lazy {
        DateTimeFormatter.ofPattern(
            "hh.mm a",
            Locale.getDefault().isLanguageArabic.let {
                if (it) Locale("ar") else Locale.getDefault()
            }
        )
    }

    fun format(time: LocalTime): String = timeFormatter.format(time)
}
