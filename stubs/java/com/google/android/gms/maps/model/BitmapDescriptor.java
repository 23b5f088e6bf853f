/*
 * Stand-in for the Maps SDK's BitmapDescriptor (play-services-maps needs Google Play services,
 * which a test run has not): the image a marker is drawn with.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
