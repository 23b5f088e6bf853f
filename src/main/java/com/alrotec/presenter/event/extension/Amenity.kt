/*
 * Picks an amenity's label for a locale: nameAr for Arabic locales, with String.empty() when it is
 * null, otherwise nameEn.
 */
package com.alrotec.presenter.event.extension

import com.alrotec.domain.event.model.Amenity
import com.alrotec.presenter.general.extension.empty
import com.alrotec.presenter.general.extension.isLanguageArabic
import java.util.Locale

internal fun Amenity.displayName(locale: Locale): String = if (locale.isLanguageArabic) nameAr ?: String.empty() else nameEn
