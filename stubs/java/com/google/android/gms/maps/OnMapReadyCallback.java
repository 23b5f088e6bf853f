/*
 * Stand-in for the Maps SDK's OnMapReadyCallback (play-services-maps needs Google Play services,
 * which a test run has not).
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
