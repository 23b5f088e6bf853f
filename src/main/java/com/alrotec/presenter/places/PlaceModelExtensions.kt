/*
 * Turns Place and related domain values into display values: coloured open/closed and price-level
 * spans, a category icon, a one-decimal rating, and names chosen by the locale's language. Each
 * function reads only its receiver and arguments, so they can be called in any order while binding
 * a view.
 */
package com.alrotec.presenter.places

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.alrotec.R
import com.alrotec.domain.event.model.PlaceCategoryType
import com.alrotec.domain.places.places.helper.WorkingHoursHelper
import com.alrotec.domain.places.places.helper.WorkingHoursHelper.WorkingNow
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.places.places.model.WorkingWeek
import com.alrotec.presenter.general.extension.isLanguageArabic
import java.util.Locale

fun WorkingWeek.displayOpenNowLabel(
    context: Context,
    @StringRes openTextRes: Int,
    @StringRes closedTextRes: Int
): SpannableStringBuilder? {
    // The helper's verdict picks both the label and its colour, and UNSPECIFIED returns null so
    // callers can hide the label instead of showing an empty one.
    val (labelTextRes, colorRes) = when (WorkingHoursHelper.isWorkingNow(this)) {
        WorkingNow.OPEN -> openTextRes to R.color.open_color
        WorkingNow.CLOSED -> closedTextRes to R.color.error_color
        WorkingNow.UNSPECIFIED -> return null
    }
    val builder = SpannableStringBuilder()
    val span = ForegroundColorSpan(ContextCompat.getColor(context, colorRes))
    val start = builder.length
    builder.append(context.getString(labelTextRes))
    // The span covers exactly the appended label, and INCLUSIVE_EXCLUSIVE means text later
    // inserted at its start takes the colour while text appended after it does not.
    builder.setSpan(span, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return builder
}

/**
 * Builds MAX_PRIZE_LEVEL dollar signs, with the first receiver-many in filledColor and the rest in
 * emptyColor. For example, 2 gives two filled signs and then two empty ones. A null level returns
 * null.
 */
fun Int?.displayPriceLevel(
    context: Context,
    @ColorRes filledColor: Int,
    @ColorRes emptyColor: Int
): SpannableStringBuilder? {
    if (this == null) return null
    val builder = SpannableStringBuilder()
    val filledSpan = ForegroundColorSpan(ContextCompat.getColor(context, filledColor))
    val filledStart = builder.length
    repeat(this) { builder.append("$") }
    builder.setSpan(filledSpan, filledStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    val emptySpan = ForegroundColorSpan(ContextCompat.getColor(context, emptyColor))
    val emptyStart = builder.length
    // repeat does nothing for a zero or negative count, so a level of 4 or more yields only filled
    // signs.
    repeat(MAX_PRIZE_LEVEL - this) { builder.append("$") }
    builder.setSpan(emptySpan, emptyStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return builder
}

fun Place.getCategoryIconResId(): Int {
    // Any category id not matched below falls back to the food and drinks icon.
    return when (categoryId) {
        PlaceCategoryType.ENTERTAINMENT.id -> R.drawable.ic_entertainment_category
        PlaceCategoryType.FOOD_AND_DRINKS.id -> R.drawable.ic_food_and_drinks_category
        PlaceCategoryType.ACTIVE_LIFE.id -> R.drawable.ic_active_life_category
        PlaceCategoryType.HOTELS.id -> R.drawable.ic_hotels_and_travel_category
        PlaceCategoryType.RETAILS.id -> R.drawable.ic_retail_category
        PlaceCategoryType.HOME_SERVICES.id -> R.drawable.ic_home_services_category
        PlaceCategoryType.PROFESSIONAL_SERVICES.id -> R.drawable.ic_professional_services_category
        PlaceCategoryType.HEALTH.id -> R.drawable.ic_health_category
        PlaceCategoryType.FINANCE.id -> R.drawable.ic_finance_category
        PlaceCategoryType.VEHICLES.id -> R.drawable.ic_vehicles_category
        PlaceCategoryType.PETS.id -> R.drawable.ic_pets_category
        PlaceCategoryType.EDUCATION.id -> R.drawable.ic_place_education_category
        PlaceCategoryType.GOVERNMENTS.id -> R.drawable.ic_government_category
        PlaceCategoryType.RELIGIOUS.id -> R.drawable.ic_religious_category
        else -> R.drawable.ic_food_and_drinks_category
    }
}

/**
 * Formats with one decimal in the default locale, so 3.87 becomes 3.9.
 */
fun Place.shortRating(): String = "%.1f".format(averageRating)

/**
 * Arabic locales get the Arabic name here and the English one from secondaryName, and every other
 * language gets the reverse.
 */
fun Place.mainName(locale: Locale): String = if (locale.isLanguageArabic) nameAr else nameEn

fun Place.secondaryName(locale: Locale): String = if (locale.isLanguageArabic) nameEn else nameAr

fun Place.displaySubcategoryName(locale: Locale): String? = if (locale.isLanguageArabic) subcategoryNameAr else subcategoryNameEn

private const val MAX_PRIZE_LEVEL = 4
