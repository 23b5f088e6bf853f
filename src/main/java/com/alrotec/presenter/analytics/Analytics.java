/*
 * Declares analytics reporting: setting a user id, tracking a named event with any number of
 * String key-value pairs, and tracking a screen name for an Activity.
 */
package com.alrotec.presenter.analytics;

import android.app.Activity;

import kotlin.Pair;

public interface Analytics {
    void setUser(String userId);

    void trackEvent(String event, Pair<String, String>... params);

    void trackScreen(Activity activity, String screenName);
}
