/*
 * Checks runtime permissions against the given Context and logs an error for each one not granted.
 * The location and external-storage checks are shortcuts that pass a fixed manifest permission to
 * isPermissionGranted.
 */
package com.alrotec.presenter.general.permissions

import timber.log.Timber
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionChecker(private val context: Context) {
    /**
     * A permission counts as granted only when checkSelfPermission returns PERMISSION_GRANTED. Any
     * other result gives false and is logged.
     */
    fun isPermissionGranted(permission: String): Boolean {
        val isGranted = ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
        if (!isGranted) {
            Timber.e("permission $permission is not granted")
        }
        return isGranted
    }

    fun checkLocationPermission(): Boolean {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        return isPermissionGranted(permission)
    }

    fun isReadExternalStoragePermissionGranted(): Boolean {
        val permission = Manifest.permission.READ_EXTERNAL_STORAGE
        return isPermissionGranted(permission)
    }
}
