/*
 * Compares map camera positions in screen pixels, and converts between LatLng, Android Location
 * and the domain Location, carrying only latitude and longitude.
 */
package com.alrotec.presenter.general.extension

import android.graphics.Point
import android.location.Location
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlin.math.abs
import com.alrotec.domain.general.model.Location as DomainLocation

/**
 * Pixel tolerance on each screen axis; for example, a target at x 120 counts as close to one at x
 * 100, but one at x 151 does not.
 */
private const val CAMERA_DT = 50
/**
 * Zoom levels must differ by less than this to count as close; 10.0 vs 10.4 is close, but 10.0 vs
 * 10.5 is not.
 */
private const val CAMERA_ZT = 0.5f

fun CameraPosition.isDifferentEnough(other: CameraPosition?, projection: Projection?): Boolean {
    // A missing camera or projection reports not different.
    if (other == null || projection == null) return false

    val pt: Point = projection.toScreenLocation(target)
    val po: Point = projection.toScreenLocation(other.target)

    val closeX = (po.x - CAMERA_DT) <= pt.x && pt.x <= (po.x + CAMERA_DT)
    val closeY = (po.y - CAMERA_DT) <= pt.y && pt.y <= (po.y + CAMERA_DT)
    val closeZoom = abs(zoom - other.zoom) < CAMERA_ZT

    // different unless both the screen position and the zoom are close
    return !(closeX && closeY && closeZoom)
}

fun LatLng.toAndroidLocation(): Location {
    return Location("app").apply { latitude = this@toAndroidLocation.latitude; longitude = this@toAndroidLocation.longitude }
}

fun LatLng.toLocation(): DomainLocation {
    return DomainLocation(this.latitude, this.longitude)
}

fun DomainLocation.toAndroidLocation(): android.location.Location {
    return android.location.Location("app").let { it.apply { latitude = this@toAndroidLocation.latitude; longitude = this@toAndroidLocation.longitude } }
}

fun DomainLocation.toLatLng(): LatLng {
    return LatLng(this.latitude, this.longitude)
}
