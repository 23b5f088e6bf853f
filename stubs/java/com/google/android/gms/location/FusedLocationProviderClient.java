/*
 * Stand-in for the fused location provider's FusedLocationProviderClient (play-services-location
 * needs Google Play services, which a test run has not). The location is the setting
 * `location.latlng` (see DeviceLocation). An update request reports, on its looper, the
 * availability and (when available) the location at once and then every interval until it is
 * removed; availability is reported again only when it changes. Without a location permission the
 * tasks fail with a SecurityException.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {

    private final Context context;
    private final Map<LocationCallback, Updates> updates = new HashMap<>();

    public FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The device's location, or null when location is off. */
    public Task<Location> getLastLocation() {
        if (!DeviceLocation.permitted(context)) return Tasks.forException(noPermission());
        return Tasks.forResult(DeviceLocation.now());
    }

    /** A null looper means the calling thread's. A callback already registered gets the new request. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        if (!DeviceLocation.permitted(context)) return Tasks.forException(noPermission());
        Looper on = looper != null ? looper : Looper.myLooper();
        if (on == null) throw new IllegalStateException("Can't create handler inside thread that has not called Looper.prepare()");
        removeLocationUpdates(callback);
        Updates u = new Updates(request, callback, new Handler(on));
        updates.put(callback, u);
        u.handler.post(u);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        Updates u = updates.remove(callback);
        if (u != null) u.handler.removeCallbacks(u);
        return Tasks.forResult(null);
    }

    private static SecurityException noPermission() {
        return new SecurityException("Client must have ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission to request location updates.");
    }

    private final class Updates implements Runnable {
        final LocationRequest request;
        final LocationCallback callback;
        final Handler handler;
        Boolean lastAvailable;

        Updates(LocationRequest request, LocationCallback callback, Handler handler) {
            this.request = request;
            this.callback = callback;
            this.handler = handler;
        }

        @Override
        public void run() {
            if (updates.get(callback) != this) return;
            Location location = DeviceLocation.now();
            boolean available = location != null;
            if (lastAvailable == null || lastAvailable != available) {
                lastAvailable = available;
                callback.onLocationAvailability(new LocationAvailability(available));
            }
            if (location != null && updates.get(callback) == this) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
            if (updates.get(callback) == this) handler.postDelayed(this, Math.max(1L, request.getInterval()));
        }
    }
}
