/*
 * Picks the language-specific field of the article, place and event models from the device's
 * default locale, read again on every call. An Arabic locale selects the Arabic field as main and
 * the English one as secondary, and any other locale does the reverse. Because the locale is read
 * per call, a locale change shows on the next bind.
 */
package com.alrotec.presenter.tips.person.adapter

import com.alrotec.domain.article.model.ArticleForUgc
import com.alrotec.domain.event.model.EventForUgc
import com.alrotec.domain.places.places.model.PlaceForUgc
import com.alrotec.presenter.general.extension.isLanguageArabic
import java.util.Locale

fun ArticleForUgc.name(): String {
    val locale = Locale.getDefault()
    return when {
        locale.isLanguageArabic -> nameAr
        else -> nameEn
    }
}

fun PlaceForUgc.shortRating(): String {
    // Formats with one decimal under the default locale, which also sets the decimal separator.
    // For example, 4.0 gives "4.0", so a whole number still shows one decimal.
    return "%.1f".format(averageRating)
}

fun PlaceForUgc.mainName(): String {
    val locale = Locale.getDefault()
    return when {
        locale.isLanguageArabic -> nameAr
        else -> nameEn
    }
}

/**
 * Mirror of mainName, so the row shows both languages with the reader's language first.
 */
fun PlaceForUgc.secondaryName(): String {
    val locale = Locale.getDefault()
    return when {
        locale.isLanguageArabic -> nameEn
        else -> nameAr
    }
}

/**
 * This helper and the event helpers below return String?. None of them falls back to the other
 * language when the chosen field is null or empty.
 */
fun PlaceForUgc.subcategoryName(): String? {
    val locale = Locale.getDefault()
    return when {
        locale.isLanguageArabic -> subcategoryNameAr
        else -> subcategoryNameEn
    }
}

fun EventForUgc.mainName(): String? {
    val locale = Locale.getDefault()
    return when {
        locale.isLanguageArabic -> nameAr
        else -> nameEn
    }
}

fun EventForUgc.secondaryName(): String? {
    val locale = Locale.getDefault()
    return when {
        locale.isLanguageArabic -> nameEn
        else -> nameAr
    }
}

fun EventForUgc.placeName(): String? {
    val locale = Locale.getDefault()
    return when {
        locale.isLanguageArabic -> placeNameAr
        else -> placeNameEn
    }
}
