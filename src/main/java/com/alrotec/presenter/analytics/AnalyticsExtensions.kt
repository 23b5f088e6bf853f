/*
 * Wrappers over Analytics: clearing the current screen by passing null, and sending events with
 * optional parameters.
 */
package com.alrotec.presenter.analytics

import android.app.Activity

fun Analytics.clearTrackScreen(activity: Activity) {
    trackScreen(activity, null)
}

fun Analytics.trackEvent(name: String, param1: String? = null, param2: String? = null) {
    trackEvent(
        name,
        *buildList {
            // Null arguments are skipped, so an event carries zero, one or two pairs.
            param1?.let { add("parameter1" to it) }
            param2?.let { add("parameter2" to it) }
        }.toTypedArray()
    )
}
