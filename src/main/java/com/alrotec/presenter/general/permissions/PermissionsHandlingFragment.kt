/*
 * A base fragment that requests runtime permissions and reports back through onPermissionsAsked
 * with the caller's request code. askPermissions drops permissions that are already granted and,
 * unless forced, those the cache has already recorded. It may show a rationale dialog before
 * sending the system request. onRequestPermissionsResult, or an empty list of remaining
 * permissions, leads to dispatchResult. The pending request code is kept in a field between these
 * steps, so one request runs at a time.
 */
package com.alrotec.presenter.general.permissions

import timber.log.Timber
import android.Manifest
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import com.alrotec.R
import com.alrotec.local.inmemory.ChoicesCache
import com.alrotec.presenter.general.WafyFragment
import org.koin.android.ext.android.inject

abstract class PermissionsHandlingFragment : WafyFragment() {
    val cache: ChoicesCache by inject()
    val permissionChecker: PermissionChecker by inject()
    /**
     * Holds the caller's code while the system dialog or rationale dialog is open. The system
     * request itself always uses PERMISSIONS_REQUEST_CODE. dispatchResult resets this field to -1.
     */
    private var currentRequestCode: RequestCode = REQUEST_CODE_UNSPECIFIED

    fun askPermission(
        requestCode: Int,
        permission: Permission,
        evenIfAlreadyAsked: Boolean = false
    ) {
        askPermissions(requestCode, listOf(permission), evenIfAlreadyAsked)
    }

    /**
     * Subclasses get onPermissionsAsked once the flow ends, whether or not anything was granted.
     * With nothing left to ask, the callback runs at once, inside this call.
     */
    fun askPermissions(
        requestCode: RequestCode,
        desiredPermissions: List<Permission>,
        evenIfAlreadyAsked: Boolean = false
    ) {
        Timber.d("askPermissions")
        currentRequestCode = requestCode
        var permissionsWeShouldRequest = getNotYetGrantedPermissions(desiredPermissions)
        // When evenIfAlreadyAsked is false, permissions recorded in the cache by an earlier call
        // are skipped. If that leaves an empty list, the result is dispatched straight away.
        if (!evenIfAlreadyAsked) {
            permissionsWeShouldRequest = keepOnlyNewPermissions(permissionsWeShouldRequest)
        }
        if (permissionsWeShouldRequest.isNotEmpty()) {
            checkIfNeedRationalePermissions(permissionsWeShouldRequest)
        } else {
            Timber.d("all permissions that need to be granted are granted")
            dispatchResult()
        }
    }

    private fun checkIfNeedRationalePermissions(
        newPermissions: List<Permission>
    ) {
        Timber.d("checkIfNeedRationalePermissions, permissions=$newPermissions")
        // The permissions are recorded before any dialog is shown. Later unforced calls therefore
        // filter them out, even if the user cancels.
        cache.permissionsRequested(newPermissions)
        var needRationale = false
        // Only the first permission that needs a rationale gets a dialog, and the loop stops
        // there. With none, all permissions go to the system in one request.
        for (permission in newPermissions) {
            if (shouldShowRequestPermissionRationale(permission)) {
                Timber.d("checkIfNeedRationalePermissions, should stop and explain why we need $permission")
                needRationale = true
                showRationaleDialog(permission, newPermissions)
                break
            }
        }
        if (!needRationale) {
            requestPermissions(newPermissions)
        }
    }

    /**
     * OK requests only the explained permission, not the rest of the list. Cancel calls
     * askPermissions again without forcing, so the cache filter applies to the same list. The
     * dialog cannot be dismissed without choosing.
     */
    private fun showRationaleDialog(permission: Permission, newPermissions: List<Permission>) {
        val activity = activity!!
        val alertDialog = AlertDialog.Builder(activity)
            .setMessage(getMsgForRationaleDialog(permission))
            .setCancelable(false)
            .setPositiveButton(R.string.general_ok_btn_label) { _, _ ->
                requestPermissions(listOf(permission))
            }
            .setNegativeButton(R.string.general_cancel_btn_label) { _, _ ->
                askPermissions(currentRequestCode, newPermissions)
            }
            .create()
        alertDialog.show()
    }

    private fun getMsgForRationaleDialog(permission: Permission): String = when (permission) {
        Manifest.permission.ACCESS_FINE_LOCATION -> getString(R.string.permissions_location_rationale_msg)
        else -> "default explanation"
    }

    /**
     * The subclass callback runs before the reset, so it still sees the caller's request code.
     */
    private fun dispatchResult() {
        onPermissionsAsked(currentRequestCode)
        currentRequestCode = REQUEST_CODE_UNSPECIFIED
    }

    private fun getNotYetGrantedPermissions(desiredPermissions: List<Permission>) =
        desiredPermissions.filterNot { permissionChecker.isPermissionGranted(it) }

    private fun keepOnlyNewPermissions(permissions: List<Permission>): List<Permission> {
        Timber.d("keepOnlyNewPermissions,permissions=$permissions")
        return permissions.filterNot { cache.isPermissionAlreadyRequested(it) }.also {
            Timber.d("keepOnlyNewPermissions,result=$it")
        }
    }

    private fun requestPermissions(newPermissions: List<Permission>) {
        Timber.d("requestPermissions")
        requestPermissions(newPermissions.toTypedArray(), PERMISSIONS_REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        Timber.d("onRequestPermissionsResult")
        when (requestCode) {
            PERMISSIONS_REQUEST_CODE -> {
                // An empty grantResults means the request was cancelled. Then nothing is
                // dispatched and currentRequestCode stays set. Otherwise the result is dispatched
                // even when permissions were denied, so subclasses must check again.
                if (grantResults.isNotEmpty()) {
                    for (i in grantResults.indices) {
                        val isGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED
                        Timber.d("onRequestPermissionsResult, permission = ${permissions[i]}, isGranted = $isGranted")
                    }
                    dispatchResult()
                } else {
                    Timber.e("permission request is cancelled")
                }
            }
        }
    }

    /**
     * this is the actual result of permission request
     */
    open fun onPermissionsAsked(requestCode: Int) {}

    companion object {
        private const val PERMISSIONS_REQUEST_CODE = 1
        private const val REQUEST_CODE_UNSPECIFIED = -1
    }
}

typealias Permission = String
typealias RequestCode = Int
