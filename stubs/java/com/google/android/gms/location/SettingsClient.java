/*
 * Stand-in for the fused location provider's SettingsClient (play-services-location needs Google
 * Play services, which a test run has not): the settings are satisfied when the device has a
 * location (the setting `location.latlng`, see DeviceLocation); otherwise the check fails with
 * SETTINGS_CHANGE_UNAVAILABLE (location is off and the stand-in has no screen to turn it on).
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {

    SettingsClient() {
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        if (DeviceLocation.now() != null) return Tasks.forResult(new LocationSettingsResponse());
        return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE,
                "location is off and can't be turned on here")));
    }
}
