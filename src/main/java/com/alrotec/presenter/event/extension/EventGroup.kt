/*
 * Maps an EventGroup, either Regular or Upcoming, to what list screens need: an empty-state
 * message, search parameters for events or experiences, and a localized group name. Regular groups
 * search by their own id, while Upcoming searches by the given city.
 */
package com.alrotec.presenter.event.extension

import android.content.Context
import com.alrotec.R
import com.alrotec.domain.event.model.EventGroup
import com.alrotec.domain.event.model.SearchEventsParams
import com.alrotec.domain.experience.SearchExperienceParams
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.extension.isLanguageArabic
import java.util.Locale

/**
 * Regular groups get no empty message. Upcoming picks the event text when viewMode is EVENT and
 * the experiences text for any other mode.
 */
internal fun EventGroup.getEmptyViewMsg(
    context: Context,
    viewMode: EventViewMode
): String? = when (this) {
    is EventGroup.Regular -> null
    EventGroup.Upcoming -> context.getString(
        if (viewMode == EventViewMode.EVENT) {
            R.string.event_upcoming_empty_state_msg
        } else {
            R.string.experiences_upcoming_empty_state_msg
        }
    )
}

/**
 * Regular filters by its group id and ignores cityId. Upcoming filters by cityId with no group.
 */
internal fun EventGroup.getSearchParams(cityId: Long?): SearchEventsParams = when (this) {
    is EventGroup.Regular -> SearchEventsParams(
        groupId = id,
    )
    EventGroup.Upcoming -> SearchEventsParams(
        cityId = cityId,
    )
}

/**
 * Follows the same split as getSearchParams but builds experience search parameters, so both lists
 * of one group stay filtered alike.
 */
internal fun EventGroup.getExperienceSearchParams(cityId: Long?): SearchExperienceParams = when (this) {
    is EventGroup.Regular -> SearchExperienceParams(
        groupId = id,
    )
    EventGroup.Upcoming -> SearchExperienceParams(
        cityId = cityId,
    )
}

/**
 * Reads the default locale on each call rather than taking it as a parameter.
 */
internal fun EventGroup.Regular.name(): String {
    val locale = Locale.getDefault()
    return if (locale.isLanguageArabic) nameAr else nameEn
}
