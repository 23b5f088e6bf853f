/*
 * Remembers in memory which permissions were requested, and whether location was asked for or
 * already sent.
 */
package com.alrotec.local.inmemory

class ChoicesCache {

    private val askedPermissions = HashSet<String>()
    /**
     * Each flag counts as set while its companion key is in this set.
     */
    private val flags = HashSet<Int>()

    fun askedLocation() {
        flags.add(ENABLE_LOCATION_KEY)
    }

    /**
     * Returns true only if the flag was set before this call.
     */
    fun clearUserLocationSent() = flags.remove(USER_LOCATION_SENT_KEY)

    fun isLocationWasAlreadyAsked() = flags.contains(ENABLE_LOCATION_KEY)

    fun isPermissionAlreadyRequested(permission: String) = askedPermissions.contains(permission)

    fun isUserLocationSent() = flags.contains(USER_LOCATION_SENT_KEY)

    fun permissionsRequested(permissions: List<String>) {
        askedPermissions.addAll(permissions)
    }

    fun setUserLocationSent() {
        flags.add(USER_LOCATION_SENT_KEY)
    }

    companion object {
        private const val ENABLE_LOCATION_KEY = 1
        private const val USER_LOCATION_SENT_KEY = 2
    }
}
