/*
 * Parcelable latitude and longitude pair, built from an Android system location by copying only
 * its two coordinates.
 */
package com.alrotec.domain.general.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(val latitude: Double, val longitude: Double) : Parcelable {
    companion object {
        fun from(systemLocation: android.location.Location): Location {
            return Location(systemLocation.latitude, systemLocation.longitude)
        }
    }
}
