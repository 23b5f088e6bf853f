/*
 * Display helpers for the compact EventSmall model: a name in the locale's language, the name in
 * the other language, and a two-line short date badge whose day and month have their own text
 * sizes.
 */
package com.alrotec.presenter.event.extension

import android.content.Context
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.alrotec.R
import com.alrotec.domain.event.model.EventSmall
import com.alrotec.presenter.general.extension.isLanguageArabic
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import java.util.Locale

internal fun EventSmall.displayName(locale: Locale): String = if (locale.isLanguageArabic) nameAr else nameEn

/**
 * Mirrors displayName and returns the name in the other language.
 */
internal fun EventSmall.displaySecondaryName(locale: Locale): String = if (locale.isLanguageArabic) nameEn else nameAr

internal fun EventSmall.displayShortDate(
    dateTimeFormatter: EventDateTimeFormatter,
    context: Context
): SpannedString {
    // day in bold, month upper-cased on the next line
    val (day, month) = dateTimeFormatter.formatDayAndMonth(startDate, "\n").split("\n")

    return buildSpannedString {
        val dayLength = context.resources.getDimensionPixelSize(R.dimen.event_item_small_day_text_size)
        val monthLength = context.resources.getDimensionPixelSize(R.dimen.event_item_small_month_text_size)

        bold {
            inSpans(AbsoluteSizeSpan(dayLength)) {
                append(day)
            }
        }
        // The newline is appended between the spans so the month sits under the bold day, each
        // part sized from the small item dimens.
        append("\n")
        inSpans(AbsoluteSizeSpan(monthLength)) {
            append(month.uppercase(Locale.getDefault()))
        }
    }
}
