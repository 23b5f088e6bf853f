/*
 * A Parcelable place search input holding a required location and an optional category id, tag
 * pair and text, each null by default.
 */
package com.alrotec.presenter.places.general

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OuterPlaceSearchInput(
    val location: SearchLocationParam,
    val categoryId: Long? = null,
    val tag: Pair<Long, String>? = null,
    val text: String? = null
) : Parcelable
