/*
 * Formats a Suggestion for display and maps its tab type to an icon drawable; the Arabic or
 * English fields are picked from the default locale, which is read again on every call.
 */
@file:JvmName("SuggestionKt")

package com.alrotec.domain.event.model.suggestion

import com.alrotec.R
import com.alrotec.presenter.event.extension.displayName
import com.alrotec.presenter.general.extension.isLanguageArabic
import com.alrotec.presenter.search.adapter.TabType
import java.util.Locale

fun Suggestion.displayName(): String =
    if (Locale.getDefault().isLanguageArabic) nameAr else nameEn

fun Suggestion.displaySecondaryName(): String =
    if (Locale.getDefault().isLanguageArabic) nameEn else nameAr

/**
 * Joins the localized city name and the place with a bullet separator.
 */
fun Suggestion.displayCityAndPlace(): String =
    "${city?.displayName()} • ${displayPlace()}"

fun Suggestion.displayPlace(): String? =
    if (Locale.getDefault().isLanguageArabic) placeNameAr else placeNameEn

/**
 * Every tab type is covered here, so a new TabType entry needs its own icon.
 */
val Suggestion.iconResId: Int
    get() = when (tabType) {
        TabType.EVENTS -> R.drawable.ic_suggestions_events
        TabType.EXPERIENCES -> R.drawable.ic_suggestions_experience
        TabType.CURATED_LISTS -> R.drawable.ic_suggestions_lists
        TabType.ARTICLES -> R.drawable.ic_suggestions_articles
        TabType.PLACES -> R.drawable.ic_suggestions_places
    }
