/*
 * Stand-in for the fused location provider's LocationSettingsResponse (play-services-location
 * needs Google Play services, which a test run has not): the settings were satisfied.
 */
package com.google.android.gms.location;

public class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
