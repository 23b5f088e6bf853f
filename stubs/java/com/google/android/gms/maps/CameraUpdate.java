/*
 * Stand-in for the Maps SDK's CameraUpdate (play-services-maps needs Google Play services, which a
 * test run has not): a camera move, worked out against the map it is applied to.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Move {
        CameraPosition from(GoogleMap map);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
