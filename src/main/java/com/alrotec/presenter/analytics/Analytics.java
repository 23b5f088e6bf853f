package com.alrotec.presenter.analytics;

import android.app.Activity;

import w9.h_2;

public interface Analytics {
    void setUser(String userId);

    /**
     * The params array may be empty; each entry pairs two strings.
     */
    void trackEvent(String event, h_2<String, String>... params);

    void trackScreen(Activity activity, String screenName);
}
