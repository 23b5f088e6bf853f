/*
 * Holds one day's list of hours plus closed and all-day flags, made Parcelable through Parcelize.
 */
package com.alrotec.domain.places.places.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkingDay(
    val hours: List<WorkingHours>,
    val closed: Boolean,
    val allDay: Boolean
) : Parcelable
