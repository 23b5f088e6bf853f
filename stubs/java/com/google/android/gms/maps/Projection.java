/*
 * Stand-in for the Maps SDK's Projection (play-services-maps needs Google Play services, which a
 * test run has not): screen pixels <-> latitude/longitude for the camera at the time it was taken,
 * in the Web Mercator projection with 256 dp wide tiles. The camera target sits at the centre of
 * the map's area less its padding, and the visible region is that padded area.
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    private static final double MAX_LATITUDE = 85.05112878;

    private final double centerX;
    private final double centerY;
    private final double left;
    private final double top;
    private final double right;
    private final double bottom;
    private final double targetX;
    private final double targetY;
    /** Pixels per world width. */
    private final double scale;

    Projection(CameraPosition camera, int width, int height, int[] padding, float density) {
        left = padding[0];
        top = padding[1];
        right = width - padding[2];
        bottom = height - padding[3];
        centerX = (left + right) / 2;
        centerY = (top + bottom) / 2;
        targetX = worldX(camera.target.longitude);
        targetY = worldY(camera.target.latitude);
        scale = worldSize(camera.zoom, density);
    }

    static double worldSize(float zoom, float density) {
        return 256.0 * density * Math.pow(2, zoom);
    }

    /** 0 at 180 W, 1 at 180 E. */
    static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** 0 at the top (about 85 N), 1 at the bottom. */
    static double worldY(double latitude) {
        double phi = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return 0.5 - Math.log(Math.tan(Math.PI / 4 + phi / 2)) / (2 * Math.PI);
    }

    static LatLng fromWorld(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360.0 - 180.0);
    }

    public Point toScreenLocation(LatLng location) {
        double x = centerX + (worldX(location.longitude) - targetX) * scale;
        double y = centerY + (worldY(location.latitude) - targetY) * scale;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        return at(point.x, point.y);
    }

    private LatLng at(double x, double y) {
        return fromWorld(targetX + (x - centerX) / scale, targetY + (y - centerY) / scale);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng farLeft = at(left, top);
        LatLng farRight = at(right, top);
        LatLng nearLeft = at(left, bottom);
        LatLng nearRight = at(right, bottom);
        LatLngBounds bounds = new LatLngBounds.Builder().include(farLeft).include(farRight).include(nearLeft).include(nearRight).build();
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }
}
