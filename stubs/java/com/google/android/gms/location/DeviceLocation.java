/*
 * Part of the stand-in for the fused location provider (play-services-location needs Google Play
 * services, which a test run has not): the device's location is the setting `location.latlng`,
 * "latitude,longitude" in degrees (e.g. "21.54,39.17"); unset means location is off. Read anew on
 * every use, so a test can move the device or turn location off.
 */
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

final class DeviceLocation {

    static final String SETTING = "location.latlng";

    private DeviceLocation() {
    }

    /** The device's location now, or null when location is off. */
    static Location now() {
        String value = System.getProperty(SETTING);
        if (value == null || value.trim().isEmpty()) return null;
        String[] parts = value.split(",");
        if (parts.length != 2) throw new IllegalStateException(SETTING + " is not \"latitude,longitude\": " + value);
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** Whether the app holds a location permission (fine or coarse). */
    static boolean permitted(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
