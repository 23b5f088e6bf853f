package com.alrotec.domain.places.places.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import org.threeten.bp.LocalTime

// Both times are written to the parcel as Serializable values.
@Parcelize
data class WorkingHours(
    val openingTimeForDisplay: LocalTime,
    val closingTimeForDisplay:LocalTime
) : Parcelable
