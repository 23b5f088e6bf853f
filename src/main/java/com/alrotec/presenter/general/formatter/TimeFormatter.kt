package com.alrotec.presenter.general.formatter

import com.alrotec.presenter.general.extension.isLanguageArabic
import de.h_2
import fe.b_2
import java.util.Locale

class TimeFormatter {

    /**
     * Hours and minutes separated by a dot, 12-hour clock; locale fixed on first use.
     */
    private val timeFormatter by lazy {
        b_2.b(
            "hh.mm a",
            Locale.getDefault().isLanguageArabic.let {
                if (it) Locale("ar") else Locale.getDefault()
            }
        )
    }

    fun format(time: h_2): String = timeFormatter.a(time)
}
