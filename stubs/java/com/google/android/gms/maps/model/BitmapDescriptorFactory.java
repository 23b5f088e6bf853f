/*
 * Stand-in for the Maps SDK's BitmapDescriptorFactory (play-services-maps needs Google Play
 * services, which a test run has not).
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
