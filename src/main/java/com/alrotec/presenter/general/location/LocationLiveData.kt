/*
 * Exposes fused-provider location fixes as LiveData. It requests updates when it gains an active
 * observer and removes them when it has none. The callback turns each new fix into Update and each
 * loss of availability into Unavailable, posting both from the callback. On going inactive, a last
 * Update is kept as Cached so the next observer gets it at once; any other value is cleared to
 * null.
 */
package com.alrotec.presenter.general.location

import timber.log.Timber
import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.alrotec.domain.general.model.Location

class LocationLiveData(private val fusedLocationClient: FusedLocationProviderClient) : LiveData<LocationData>() {

    constructor(context: Context) : this(LocationServices.getFusedLocationProviderClient(context))

    /**
     * Fixes are requested about every 15 s but accepted as often as every 5 s, at high accuracy.
     */
    private val locationRequest = LocationRequest.create().apply {
        setInterval(INTERVAL)
        fastestInterval = FASTEST_INTERVAL
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationAvailability(availability: LocationAvailability) {
            val isLocationAvailable = availability.isLocationAvailable
            Timber.d("locationCallback.onLocationAvailability $isLocationAvailable")
            if (!isLocationAvailable) {
                Timber.d("locationCallback.onLocationResult, posting unavailability")
                // Carries the previous location, if any, so observers still have a fallback
                // position along with the request settings.
                postValue(LocationData.Unavailable(value?.location, locationRequest))
            }
        }

        override fun onLocationResult(locationResult: LocationResult) {
            // Results without a location are ignored.
            locationResult.lastLocation ?: return
            val lastLocation = value?.location
            val newLocation = Location.from(locationResult.lastLocation!!)
            Timber.d("locationCallback.onLocationResult, newLocation=$newLocation}")
            // Example: with the current value Update(1.0, 2.0), a new fix at (1.0, 2.0) returns
            // early. If the current value is Cached(1.0, 2.0), the same fix is posted as an
            // Update.
            if (lastLocation != null) {
                // Skip posting an unchanged location unless the current value is only cached
                if (value !is LocationData.Cached && lastLocation.latitude == newLocation.latitude && lastLocation.longitude == newLocation.longitude) {
                    return
                }
            }
            Timber.d("locationCallback.onLocationResult, posting newLocation")
            postValue(LocationData.Update(newLocation))
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in LocationData>) {
        super.observe(owner, observer)
    }

    override fun observeForever(observer: Observer<in LocationData>) {
        super.observeForever(observer)
    }

    @SuppressLint("MissingPermission")
    override fun onActive() {
        Timber.d("onActive")
        val task = fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
        task.addOnSuccessListener { Timber.d("requestLocationUpdates.Success") }
        // A SecurityException is rethrown as a RuntimeException; any other failure is only logged.
        task.addOnFailureListener {
            if (it is SecurityException) {
                throw RuntimeException("Trying get location update without permission", it)
            }
            Timber.e(it)
        }
    }

    override fun onInactive() {
        Timber.d("onInactive")
        fusedLocationClient.removeLocationUpdates(locationCallback)
        // Turning Update into Cached means the first fix after reactivation is always posted, even
        // if it is unchanged. Unavailable and Cached values become null.
        val value = this.value
        if (value is LocationData.Update) {
            postValue(LocationData.Cached(value.newLocation))
        } else {
            postValue(null)
        }
    }

    companion object {
        private const val INTERVAL = 15_000L
        private const val FASTEST_INTERVAL = 5_000L
    }
}
