/*
 * Implements Analytics by forwarding the user id, events and screen names to the Firebase
 * Analytics instance obtained for the given context.
 */
package com.alrotec.presenter.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle

class FirebaseAnalytics(context: Context) : Analytics {

    private val firebaseAnalytics =
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)

    override fun setUser(userId: String?) {
        firebaseAnalytics.setUserId(userId)
    }

    override fun trackEvent(name: String, vararg params: Pair<String, String>) {
        val bundle = Bundle().apply {
            // Every parameter is stored as a string; if a key repeats, the later value overwrites
            // the earlier one.
            params.forEach { (key, value) -> putString(key, value) }
        }
        firebaseAnalytics.logEvent(name, bundle)
    }

    override fun trackScreen(activity: Activity, screenName: String?) {
        // The same value is passed as both the screen name and the screen class argument.
        firebaseAnalytics.setCurrentScreen(activity, screenName, screenName)
    }
}
