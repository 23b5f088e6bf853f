/*
 * Stand-in for the fused location provider's LocationServices (play-services-location needs Google
 * Play services, which a test run has not): hands out the stand-in clients.
 */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    /** Names the API; the stand-in needs no API object. */
    public static final Object API = "LocationServices.API";

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient();
    }
}
