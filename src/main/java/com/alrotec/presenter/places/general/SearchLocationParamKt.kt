/*
 * Adds display helpers for search location params: map-area bounds exposed as nullable on any
 * variant, and a readable label built from string resources or the city name in the device
 * language.
 */
@file:JvmName("SearchLocationParamKt")

package com.alrotec.presenter.places.general

import android.content.Context
import com.alrotec.R
import com.alrotec.domain.general.model.Location
import com.alrotec.presenter.general.extension.isLanguageArabic
import java.util.Locale

val SearchLocationParam.topLocation: Location?
    get() {
        // The smart cast makes the member property win over this extension, so only map areas
        // report bounds and every other variant yields null.
        return if (this is SearchLocationParam.MapArea) {
            topLocation
        } else {
            null
        }
    }

val SearchLocationParam.bottomLocation: Location?
    get() {
        return if (this is SearchLocationParam.MapArea) {
            bottomLocation
        } else {
            null
        }
    }

fun SearchLocationParam.name(context: Context): String {
    return when (this) {
        is SearchLocationParam.Current -> context.resources.getString(
            R.string.place_autocomplete_current_location_text
        )
        is SearchLocationParam.GoogleCity -> name
        is SearchLocationParam.MapArea -> context.resources.getString(
            R.string.place_autocomplete_map_area_text
        )
        is SearchLocationParam.Predefined -> {
            val locale = Locale.getDefault()
            // The default locale is read at call time rather than the context's configuration:
            // Arabic picks nameAr, and any other language picks nameEn.
            val name = when (locale.isLanguageArabic) {
                true -> info.nameAr
                false -> info.nameEn
            }
            context.getString(R.string.place_autocomplete_default_location_text, name)
        }
    }
}
