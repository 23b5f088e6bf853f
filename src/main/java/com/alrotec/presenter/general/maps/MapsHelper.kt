/*
 * Builds map links for a location. One is an intent that opens Google Maps directions to the given
 * coordinates. The other is a Static Maps image URL centred on the location, with a marker at the
 * same point and the API key read from resources appended.
 */
package com.alrotec.presenter.general.maps

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alrotec.R
import com.alrotec.domain.general.model.Location

internal class MapsHelper(context: Context) {

    private val gcpKey: String = context.getString(R.string.gcp_api_key)

    fun buildExternalMapsIntent(latitude: Double, longitude: Double): Intent {
        // Latitude and longitude are joined as "latitude,longitude" for the destination parameter.
        val coordinates = "%s,%s".format(latitude, longitude)
        return Intent(Intent.ACTION_VIEW, Uri.parse(GOOGLE_MAPS_DIRECTION.format(coordinates)))
    }

    /**
     * The width and height are passed through unchanged as the image size.
     */
    fun buildStaticMapUrl(mapWidth: Int, mapHeight: Int, location: Location): String {
        return "https://maps.googleapis.com/maps/api/staticmap?" +
                "center=${location.latitude},${location.longitude}" +
                "&zoom=15" +
                "&scale=1" +
                "&size=${mapWidth}x${mapHeight}" +
                "&maptype=roadmap" +
                "&markers=color:0xD05157|${location.latitude},${location.longitude}" +
                "&key=$gcpKey"
    }

    companion object {
        private const val GOOGLE_MAPS_DIRECTION = "https://www.google.com/maps/dir/?api=1&destination=%s"
    }
}
