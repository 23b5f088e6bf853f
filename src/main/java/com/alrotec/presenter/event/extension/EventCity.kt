/*
 * Gives labels for city choices: a Real city shows its Arabic or English name according to the
 * current default locale, while All shows a localized string resource instead.
 */
package com.alrotec.presenter.event.extension

import android.content.Context
import com.alrotec.R
import com.alrotec.domain.event.model.EventCity
import com.alrotec.presenter.general.extension.isLanguageArabic
import java.util.Locale

internal fun EventCity.Real.displayName(): String {
    val locale = Locale.getDefault()
    return if (locale.isLanguageArabic) nameAr else nameEn
}

internal fun EventCity.displayName(context: Context): String = when (this) {
    is EventCity.Real -> displayName()
    EventCity.All -> context.getString(R.string.event_list_filters_dialog_all_cities_label)
}
