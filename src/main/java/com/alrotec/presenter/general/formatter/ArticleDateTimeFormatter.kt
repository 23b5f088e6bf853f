package com.alrotec.presenter.general.formatter

import com.alrotec.presenter.general.extension.isLanguageArabic
import de.g
import fe.b_2
import java.util.Locale

class ArticleDateTimeFormatter {

    /**
     * Locale is read once, on first use; any Arabic default becomes plain "ar".
     */
    private val dateTimeFormatter by lazy {
        b_2.b(
            "dd MMM yyyy",
            Locale.getDefault().isLanguageArabic.let {
                if (it) Locale("ar") else Locale.getDefault()
            }
        )
    }

    fun formatDate(dateTime: g): String = dateTimeFormatter.a(dateTime)
}
