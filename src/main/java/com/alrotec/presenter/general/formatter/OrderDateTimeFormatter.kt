package com.alrotec.presenter.general.formatter

import de.g
import fe.b_2
import java.util.Locale

class OrderDateTimeFormatter {

    /**
     * Uses the default locale as is, with no Arabic substitution.
     */
    private val dateTimeFormatter by lazy {
        b_2.b(
            "MMM dd",
            Locale.getDefault()
        )
    }

    fun formatDate(dateTime: g): String = dateTimeFormatter.a(dateTime)
}
