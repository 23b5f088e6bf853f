/*
 * Extension functions that turn a domain Event into display text, spans and resource ids for the
 * UI. Most of them read Locale.getDefault() on each call and pick the Arabic or English field, so
 * the result follows the device locale at call time. Date and time text comes from startDate and
 * endDate through a passed formatter. displayCityAndPlace and displayDateAndPlace both reuse
 * displayPlace for the place part.
 */
package com.alrotec.presenter.event.extension

import android.content.Context
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.alrotec.R
import com.alrotec.domain.event.model.CategoryType
import com.alrotec.domain.event.model.Event
import com.alrotec.presenter.general.extension.isLanguageArabic
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal fun Event.displayName(): String {
    val locale = Locale.getDefault()
    val isLanguageArabic = locale.isLanguageArabic
    return if (isLanguageArabic) nameAr else nameEn
}

/**
 * Returns the name in the other language, for example nameEn when the locale is Arabic, so it can
 * sit under displayName.
 */
internal fun Event.displaySecondaryName(): String {
    val locale = Locale.getDefault()
    val isLanguageArabic = locale.isLanguageArabic
    return if (isLanguageArabic) nameEn else nameAr
}

/**
 * Either field may be null, so callers must handle a missing audience.
 */
internal fun Event.displayAudience(): String? {
    val locale = Locale.getDefault()
    val isLanguageArabic = locale.isLanguageArabic
    return if (isLanguageArabic) audienceTypeAr else audienceTypeEn
}

internal fun Event.displayCategory(): String? {
    val locale = Locale.getDefault()
    val isLanguageArabic = locale.isLanguageArabic
    return if (isLanguageArabic) categoryAr else categoryEn
}

/**
 * The full date is upper-cased with the default locale's case rules.
 */
internal fun Event.getEventDate(dateTimeFormatter: EventDateTimeFormatter): String {
    val formatDayOfWeekAndMonthAndDayNumberAndYear = dateTimeFormatter.formatDateFull(startDate)
    return formatDayOfWeekAndMonthAndDayNumberAndYear.uppercase(Locale.getDefault())
}

/**
 * Produces "<city name> • <place name>", with the city name taken from city's own locale-aware
 * displayName.
 */
internal fun Event.displayCityAndPlace(): String {
    return StringBuilder().apply {
        append(city?.displayName())
        append(" • ")
        append(displayPlace())
    }.toString()
}

/**
 * Produces "<start date> | <place name>"; endDate plays no part here.
 */
internal fun Event.displayDateAndPlace(dateTimeFormatter: DateTimeFormatter): String {
    return dateTimeFormatter.formatDate(startDate) + " | " + displayPlace()
}

internal fun Event.displayDate(dateFormatter: EventDateTimeFormatter): String {
    val endTime = endDate.toLocalTime()
    val startTime = startDate.toLocalTime()
    val startYear = startDate.year
    val endYear = endDate.year
    val thresholdTime = LocalTime.MIDNIGHT

    // an end time earlier than the start time shows the end date one day back
    val displayEndDate = if (endTime < startTime && endTime >= thresholdTime) {
        // For example, start at 22:00 and end at 02:00 the next day: 02:00 is earlier than 22:00,
        // so the end date moves back one day, matches the start date, and only one date is
        // printed.
        endDate.plusDays(-1L)
    } else {
        endDate
    }

    // The result has the shape "<start date> <start year>", followed by " - <end date> <end year>"
    // only for events that span several days.
    return buildString {
        // date(s)
        append(dateFormatter.formatDate(startDate))
        append(" $startYear")
        // The second date is added only when the local dates of startDate and the adjusted end date
        // differ. The end year still comes from the unadjusted endDate.
        if (startDate.toLocalDate() != displayEndDate.toLocalDate()) {
            append(" - ")
            append(dateFormatter.formatDate(displayEndDate))
            append(" $endYear")
        }
    }
}

/**
 * The result has the shape "<start time> - <end time>" with an optional offset suffix.
 */
internal fun Event.displayTime(dateTimeFormatter: EventDateTimeFormatter): String = buildString {
    // now() uses the system default zone. With the device at +03:00, an event at +03:00 gets no
    // suffix, while one at +04:00 gets " (GMT+04:00)".
    val timeZone = ZonedDateTime.now()

    // time(s)
    append(dateTimeFormatter.formatTime(startDate))
    append(" - ")
    append(dateTimeFormatter.formatTime(endDate))
    // The GMT suffix shows startDate's offset and is added only when it differs from the current
    // offset.
    if (timeZone.offset != startDate.offset) {
        append(" (GMT")
        append(startDate.offset)
        append(")")
    }
}

internal fun Event.displayShortDate(
    dateTimeFormatter: EventDateTimeFormatter,
    context: Context
): SpannedString {
    // day in bold, month upper-cased
    val (day, month) = dateTimeFormatter.formatDayAndMonth(startDate, "").split("")

    return buildSpannedString {
        // getDimensionPixelSize returns whole pixels, which AbsoluteSizeSpan(int) treats as a
        // pixel size.
        val dayLength = context.resources.getDimensionPixelSize(R.dimen.event_item_day_text_size)
        val monthLength = context.resources.getDimensionPixelSize(R.dimen.event_item_month_text_size)

        bold {
            inSpans(AbsoluteSizeSpan(dayLength)) {
                append(day)
            }
        }
        inSpans(AbsoluteSizeSpan(monthLength)) {
            append(month.uppercase(Locale.getDefault()))
        }
    }
}

/**
 * startDate is turned into epoch millis and formatted as "dd MMM" in the JVM default time zone, so
 * the day shown can differ from the day in startDate's own offset.
 */
internal fun Event.displayShortDate(context: Context): String {
    val locale = Locale.getDefault()
    val isLanguageArabic = locale.isLanguageArabic
    val formatLocale = if (isLanguageArabic) Locale("ar") else Locale.getDefault()
    val format: DateFormat = SimpleDateFormat("dd MMM", formatLocale)
    return format.format(Date(startDate.toInstant().toEpochMilli()))
}

internal fun Event.displayPrice(context: Context): String {
    // Only a price of exactly 0.0 counts as free. Otherwise NumberFormat uses the default locale,
    // so 1500.0 becomes "1,500" in an English locale.
    return if (price == 0.0) {
        context.getString(R.string.event_details_price_free_label)
    } else {
        val priceFormatted = NumberFormat.getInstance().format(price).toString()
        context.getString(R.string.event_details_price_label, priceFormatted)
    }
}

internal fun Event.displayRating(): String {
    // String.format uses the default locale and keeps one decimal, so 3.14 becomes "3.1".
    return "%.1f".format(averageRating)
}

internal fun Event.isExpired(now: ZonedDateTime): Boolean {
    // The comparison goes through compareTo, which orders first by instant, so an event counts as
    // expired only once now is strictly after endDate.
    return now > endDate
}

/**
 * Maps the category id to an icon. Unknown ids get ic_category, the same icon that
 * SHOWS_AND_PERFORMANCE uses.
 */
internal fun Event.getCategoryIconResId(): Int {
    return when (categoryId) {
        CategoryType.FASHION.id -> R.drawable.ic_fashion_category
        CategoryType.WORKSHOPS.id -> R.drawable.ic_workshops_category
        CategoryType.TRIPS.id -> R.drawable.ic_trips_category
        CategoryType.EXHIBITION.id -> R.drawable.ic_exhibition_category
        CategoryType.SPORTS.id -> R.drawable.ic_sports_category
        CategoryType.EDUCATIONAL.id -> R.drawable.ic_educational_category
        CategoryType.SHOWS_AND_PERFORMANCE.id -> R.drawable.ic_category
        CategoryType.CARNIVAL.id -> R.drawable.ic_carnival_category
        CategoryType.MUSIC.id -> R.drawable.ic_music_category
        CategoryType.BAZAR.id -> R.drawable.ic_bazar_category
        CategoryType.HERITAGE.id -> R.drawable.ic_heritage_category
        CategoryType.ARTS_AND_CULTURE.id -> R.drawable.ic_arts_and_culture_category
        CategoryType.GAMING.id -> R.drawable.ic_gaming_category
        CategoryType.FORUM.id -> R.drawable.ic_forum_category
        CategoryType.FOOTBALL.id -> R.drawable.ic_football_matches_category
        CategoryType.FESTIVAL.id -> R.drawable.ic_festival_category
        else -> R.drawable.ic_category // default category icon
    }
}

/**
 * May return null when the chosen language has no description.
 */
internal fun Event.displayDescription(): String? = if (Locale.getDefault().isLanguageArabic) {
    descriptionAr
} else {
    descriptionEn
}

internal fun Event.displayPlace(): String = if (Locale.getDefault().isLanguageArabic) {
    placeNameAr
} else {
    placeNameEn
}
