/*
 * Turns a distance in meters into text from string resources, choosing a meters template below
 * 1000 m and a kilometers template from there on.
 */
package com.alrotec.presenter.general.formatter

import timber.log.Timber
import android.content.Context
import com.alrotec.R

class DistanceFormatter {

    /**
     * @param distance in meters.
     */
    fun format(context: Context, distance: Float?): String {
        // A null distance gives an empty string without reading either template.
        if (distance == null) return ""

        val metersTemplate = context.getString(R.string.distance_template_meters)
        val kilometersTemplate = context.getString(R.string.distance_template_kilometers)

        val result = if (Math.round(distance) < CONV_KM_M) {
            metersTemplate.format("%d".format(Math.round(distance)))
        } else { // kilometers
            val distanceKilo = distance / CONV_KM_M
            // Rounds to one decimal before comparing, so 9940 m prints 9.9 but 9950 m (9.95 rounds
            // to 10.0) prints 10, and 999.6 m rounds to 1000 and prints 1.0.
            val kilometers = if (Math.round(distanceKilo * ONE_DEC) / ONE_DEC < 10f) {
                "%.1f".format(distanceKilo)
            } else {
                "%d".format(Math.round(distanceKilo))
            }
            kilometersTemplate.format(kilometers)
        }
        Timber.d("format result = $result")
        return result
    }

    companion object {

        private const val CONV_KM_M = 1000f

        private const val ONE_DEC = 10f
    }
}
