/*
 * Stand-in for the fused location provider's LocationCallback (play-services-location needs Google
 * Play services, which a test run has not).
 */
package com.google.android.gms.location;

public class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
