/*
 * Stand-in for the Maps SDK's Marker (play-services-maps needs Google Play services, which a test
 * run has not): a marker kept by the GoogleMap stand-in; compared by identity.
 */
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private BitmapDescriptor icon;
    private float zIndex;

    /** Made by GoogleMap.addMarker only. */
    public Marker(MarkerOptions options) {
        if (options.position == null) throw new IllegalArgumentException("no position in the marker options");
        this.position = options.position;
        this.icon = options.icon;
        this.zIndex = options.zIndex;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    /** Stand-in only: the icon the marker is drawn with. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }
}
