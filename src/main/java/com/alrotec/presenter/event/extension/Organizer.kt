/*
 * Picks an organizer's Arabic or English name and description by whether the given locale's
 * language is Arabic.
 */
package com.alrotec.presenter.event.extension

import com.alrotec.domain.event.model.Organizer
import com.alrotec.presenter.general.extension.isLanguageArabic
import java.util.Locale

fun Organizer.displayName(locale: Locale) = if (locale.isLanguageArabic) nameAr else nameEn

fun Organizer.displayDescription(locale: Locale) = if (locale.isLanguageArabic) descriptionAr else descriptionEn
