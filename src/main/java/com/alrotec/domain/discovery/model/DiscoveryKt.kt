/*
 * Maps discovery data to UI values: a drawable per type, a locale-dependent name, labelled menu
 * entries and a lookup by type id.
 */
@file:JvmName("DiscoveryKt")

package com.alrotec.domain.discovery.model

import android.content.Context
import com.alrotec.R
import com.alrotec.presenter.general.extension.isLanguageArabic
import java.util.Locale

/**
 * Matches type against each DiscoveryType value string; anything else, including an unrecognised
 * type, gets the ad icon.
 */
fun Discovery.icon() = when(type) {
    DiscoveryType.ARTICLE.value -> R.drawable.ic_discovery_article
    DiscoveryType.EXPERIENCE.value -> R.drawable.ic_icon_experience
    DiscoveryType.CURATED_LIST.value -> R.drawable.ic_discovery_list
    DiscoveryType.EVENT.value -> R.drawable.ic_icon_event
    DiscoveryType.PLACES.value -> R.drawable.ic_discovery_places
    else -> R.drawable.ic_discovery_ad
}

/**
 * Reads the default locale on every call, so the result follows locale changes.
 */
fun Discovery.mainName() = if (Locale.getDefault().isLanguageArabic) nameAr else nameEn

/**
 * Keeps enum order; each pair holds a localized label and the type's id.
 */
fun getDiscoverMenuItems(context: Context): List<Pair<String, Int>> =
    DiscoveryType.values().map {
        when (it) {
            DiscoveryType.EVENT -> Pair(context.getString(R.string.navigation_label_events), it.id)
            DiscoveryType.EXPERIENCE -> Pair(context.getString(R.string.navigation_label_experiences), it.id)
            DiscoveryType.ARTICLE -> Pair(context.getString(R.string.navigation_label_articles), it.id)
            DiscoveryType.CURATED_LIST -> Pair(context.getString(R.string.navigation_label_lists), it.id)
            DiscoveryType.PLACES -> Pair(context.getString(R.string.navigation_label_places), it.id)
        }
    }

/**
 * Returns null when no type has this id.
 */
fun getDiscoverTypeById(id: Int) = DiscoveryType.values().find { it.id == id }
