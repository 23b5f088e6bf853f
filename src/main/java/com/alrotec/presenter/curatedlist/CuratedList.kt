/*
 * Selects a curated list's text by locale, using the Arabic fields when the locale language is
 * Arabic and the English fields otherwise.
 */
package com.alrotec.presenter.curatedlist

import com.alrotec.domain.curatedlist.model.CuratedList
import com.alrotec.presenter.general.extension.isLanguageArabic
import java.util.Locale

fun CuratedList.displayDescription(locale: Locale) =
    if (locale.isLanguageArabic) descriptionAr else descriptionEn

fun CuratedList.displayName(locale: Locale) =
    if (locale.isLanguageArabic) nameAr else nameEn

/**
 * This returns the opposite language from displayName.
 */
fun CuratedList.displaySecondaryName(locale: Locale) =
    if (locale.isLanguageArabic) nameEn else nameAr
