/*
 * Presentation helpers for feed models: picking a location name by locale and building a plural
 * likes label that depends on the feed item type.
 */
@file:JvmName("FeedItemKt")

package com.alrotec.presenter.feed.model

import android.content.Context

import com.alrotec.R
import com.alrotec.domain.feed.model.CheckInFeedItem
import com.alrotec.domain.feed.model.FeedItem
import com.alrotec.domain.feed.model.FeedLocation
import com.alrotec.domain.feed.model.PhotoFeedItem
import com.alrotec.domain.feed.model.TipFeedItem
import com.alrotec.presenter.general.extension.isLanguageArabic

import java.util.Locale

internal fun FeedLocation.mainName(locale: Locale) = if (locale.isLanguageArabic) nameAr else nameEn

internal fun FeedItem.displayPeopleLikes(context: Context, count: Int): String? {
    if (count == 0) return null
    val pluralRes = when (this) {
        is TipFeedItem -> R.plurals.useful_people_count_label
        is PhotoFeedItem, is CheckInFeedItem -> R.plurals.likes_people_count_label
        else -> null
    }
    // count is passed twice, once to pick the plural form and once as the format argument; a count
    // of zero or an unlisted item type returns null.
    return pluralRes?.let { context.resources.getQuantityString(it, count, count) }
}
