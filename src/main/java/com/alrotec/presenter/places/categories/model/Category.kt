/*
 * Picks a localized name for categories and subcategories: nameAr when isLanguageArabic holds for
 * the given locale, otherwise nameEn.
 */
package com.alrotec.presenter.places.categories.model

import com.alrotec.domain.places.categories.model.Category
import com.alrotec.domain.places.categories.model.Subcategory
import com.alrotec.presenter.general.extension.isLanguageArabic
import java.util.Locale

fun Category.displayName(locale: Locale) = if (locale.isLanguageArabic) nameAr else nameEn
fun Subcategory.displayName(locale: Locale) = if (locale.isLanguageArabic) nameAr else nameEn
