package com.alrotec.presenter.general.formatter

import com.alrotec.presenter.general.extension.isLanguageArabic
import de.g
import de.t_2
import fe.b_2
import java.util.Locale

class EventDateTimeFormatter {

    /**
     * Weekday and full month name, no year; every formatter here reads the default locale once, on
     * first use.
     */
    private val dateTimeFormatter by lazy {
        b_2.b(
            "EEE dd MMMM",
            Locale.getDefault().isLanguageArabic.let {
                if (it) Locale("ar") else Locale.getDefault()
            }
        )
    }

    private val dateFormatter by lazy {
        b_2.b(
            "dd MMM",
            Locale.getDefault().isLanguageArabic.let {
                if (it) Locale("ar") else Locale.getDefault()
            }
        )
    }

    private val timeFormatter by lazy {
        b_2.b(
            "hh:mm a",
            Locale.getDefault().isLanguageArabic.let {
                if (it) Locale("ar") else Locale.getDefault()
            }
        )
    }

    /**
     * Built anew on each call because the separator varies: "/" gives pattern "d/MMM".
     */
    private fun dayAndMonthFormatter(separator: String) = b_2.b(
        "d".plus(separator).plus("MMM"),
        Locale.getDefault().isLanguageArabic.let {
            if (it) Locale("ar") else Locale.getDefault()
        }
    )

    fun formatDate(dateTime: t_2): String = dateTimeFormatter.a(dateTime)

    /**
     * Day and abbreviated month, no weekday or year.
     */
    fun formatDateFull(dateTime: t_2): String = dateFormatter.a(dateTime)

    fun formatDayAndMonth(dateTime: g, separator: String): String =
        dayAndMonthFormatter(separator).a(dateTime)

    fun formatTime(dateTime: t_2): String = timeFormatter.a(dateTime)

    fun formatDayAndMonth(dateTime: t_2, separator: String): String =
        dayAndMonthFormatter(separator).a(dateTime)
}
