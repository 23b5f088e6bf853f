/*
 * Chooses an audience's label for a locale: nameAr for Arabic locales, otherwise nameEn, and
 * either may be null.
 */
package com.alrotec.presenter.event.extension

import com.alrotec.domain.event.model.EventAudience
import com.alrotec.presenter.general.extension.isLanguageArabic
import java.util.Locale

internal fun EventAudience.displayName(locale: Locale): String? = if (locale.isLanguageArabic) nameAr else nameEn
