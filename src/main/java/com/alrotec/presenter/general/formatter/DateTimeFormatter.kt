package com.alrotec.presenter.general.formatter

import com.alrotec.presenter.general.extension.isLanguageArabic
import de.g
import de.t_2
import fe.b_2
import java.util.Locale

class DateTimeFormatter {

    /**
     * Both formatters read the default locale once, on first use; an Arabic default becomes plain
     * "ar".
     */
    private val dateTimeFormatter by lazy {
        b_2.b(
            "dd MMM yyyy, hh:mm a",
            Locale.getDefault().isLanguageArabic.let {
                if (it) Locale("ar") else Locale.getDefault()
            }
        )
    }

    private val dateFormatter by lazy {
        b_2.b(
            "dd MMM yyyy",
            Locale.getDefault().isLanguageArabic.let {
                if (it) Locale("ar") else Locale.getDefault()
            }
        )
    }

    fun formatDateTime(dateTime: g): String = dateTimeFormatter.a(dateTime)

    fun formatDate(dateTime: g): String = dateFormatter.a(dateTime)

    /**
     * Same date-only pattern as the g overload.
     */
    fun formatDate(dateTime: t_2): String = dateFormatter.a(dateTime)
}
