package com.alrotec.domain.places.places.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import time.DisplayTime

// Both times are written to the parcel as Serializable values.
@Parcelize
data class WorkingHours(
    val openingTimeForDisplay: DisplayTime,
    val closingTimeForDisplay:DisplayTime
) : Parcelable
