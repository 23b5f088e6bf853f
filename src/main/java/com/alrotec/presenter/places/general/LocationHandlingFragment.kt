/*
 * A base fragment that gets a single location fix and reports it through onLocationResult, along
 * with the request code the caller passed. requestLocation watches one update from the injected
 * LocationLiveData. A fix is sent as Success. An unavailable result leads to a location settings
 * check, which runs when ask is true or when the cache has no earlier ask recorded; otherwise the
 * result is Cancel. A resolvable settings failure opens the system resolution screen, and its
 * answer comes back through onActivityResult to either repeat the request or cancel it.
 * currentRequestCode is the state shared across these steps and is reset after each dispatch.
 */
package com.alrotec.presenter.places.general

import timber.log.Timber
import android.annotation.SuppressLint
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.alrotec.domain.general.model.Location
import com.alrotec.presenter.general.extension.toSingleUpdate
import com.alrotec.presenter.general.location.LocationData
import com.alrotec.presenter.general.location.LocationLiveData
import com.alrotec.presenter.general.permissions.PermissionsHandlingFragment
import org.koin.android.ext.android.get

abstract class LocationHandlingFragment : PermissionsHandlingFragment() {

    private val locationLiveData: LocationLiveData by lazy {
        get<LocationLiveData>()
    }

    /**
     * Holds the code of the request in progress from requestLocation until dispatchResult,
     * including across the trip through the settings screen. REQUEST_CODE_UNSPECIFIED means no
     * request is pending.
     */
    private var currentRequestCode: Int = REQUEST_CODE_UNSPECIFIED

    @SuppressLint("MissingPermission")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("requestCode=$requestCode, resultCode=$resultCode")
        when (requestCode) {
            REQUEST_CHECK_SETTINGS -> when (resultCode) {
                RESULT_OK -> {
                    // The user accepted the settings change, so the pending request is repeated
                    // with its stored code. ask falls back to false here.
                    requestLocation(currentRequestCode)
                }
                RESULT_CANCELED -> {
                    dispatchResult(Result.Cancel)
                }
            }
        }
    }

    private fun dispatchResult(result: Result) {
        onLocationResult(currentRequestCode, result)
        // The reset happens after the subclass callback, so the callback still receives the code
        // it asked with.
        currentRequestCode = REQUEST_CODE_UNSPECIFIED
    }

    private fun handleLocationError(locationRequest: LocationRequest?, ask: Boolean) {
        Timber.d("handleLocationError")
        // The ask is recorded before the check starts, so later requests made without ask end as
        // Cancel instead of showing the settings prompt again.
        if (ask || !cache.isLocationWasAlreadyAsked()) {
            cache.askedLocation()
            checkLocationSettings(locationRequest)
        } else {
            dispatchResult(Result.Cancel)
        }
    }

    /**
     * Called with the result of [requestLocation], or [Result.Cancel] if the location could not be obtained.
     */
    open fun onLocationResult(requestCode: Int, result: Result) {
    }

    fun requestLocation(requestCode: Int, ask: Boolean = false) {
        // Without a view, viewLifecycleOwner cannot be used to bind the observer, so the request
        // is dropped.
        if (view == null) return
        currentRequestCode = requestCode
        locationLiveData.toSingleUpdate().observe(viewLifecycleOwner) { data ->
            Timber.d("requestLocation, result ${data}")
            if (data is LocationData.Update) {
                dispatchResult(Result.Success(data.newLocation))
            } else if (data is LocationData.Unavailable) {
                handleLocationError(data.locationRequest, ask)
            }
        }
    }

    private fun onCheckSettingsFailure(it: Exception) {
        // Only a resolvable failure opens a resolution screen. Its outcome returns through
        // onActivityResult under REQUEST_CHECK_SETTINGS.
        if (it is ResolvableApiException) {
            try {
                startIntentSenderForResult(it.resolution.intentSender, REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null)
            } catch (ignore: IntentSender.SendIntentException) {
                dispatchResult(Result.Cancel)
            } catch (ignore: IllegalStateException) {
                // Thrown when the fragment is no longer attached: no screen is left to answer.
            }
        } else if (view != null) {
            dispatchResult(Result.Cancel)
        }
    }

    private fun checkLocationSettings(request: LocationRequest?) {
        Timber.d("checkLocationSettings")

        val requests = mutableListOf<LocationRequest>()
        if (request != null) requests.add(request)

        val context = activity!!
        val locationServicesApi = LocationServices.API
        val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)
        val builder = LocationSettingsRequest.Builder().addAllLocationRequests(requests)
        // Runs the location settings check for the collected requests as a task call
        val checkLocationSettings = settingsClient.checkLocationSettings(builder.build())
        checkLocationSettings.addOnFailureListener {
            onCheckSettingsFailure(it)
        }
        checkLocationSettings.addOnSuccessListener {
            // The settings already allow location, yet no fix arrived, so the request ends as
            // Cancel. The view check skips the dispatch once the view is gone.
            if (view != null) dispatchResult(Result.Cancel)
        }
    }

    sealed class Result {
        data class Success(val location: Location) : Result()
        object Cancel : Result()
    }

    companion object {
        private const val REQUEST_CODE_UNSPECIFIED = -1
        private const val REQUEST_CHECK_SETTINGS = 12334
    }
}
