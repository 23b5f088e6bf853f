/*
 * Stand-in for the fused location provider's LocationAvailability (play-services-location needs
 * Google Play services, which a test run has not).
 */
package com.google.android.gms.location;

public final class LocationAvailability {

    private final boolean available;

    LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }
}
