package com.alrotec.presenter.general.extension

import timber.log.Timber
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * Attempts to find destination with the given action and start it without crashing.
 *
 * @param directions The directions open by opening with [androidx.navigation.fragment.findNavController]
 * @param options Special options for this navigation operation
 */
fun NavController.navigateSafe(directions: NavDirections, options: NavOptions) {
    // An IllegalArgumentException from navigate, such as an action the current destination doesn't
    // know, is logged instead of crashing. Other exceptions still propagate.
    try {
        // The directions are split into action id and arguments so the options can be passed;
        // navigator extras are left null.
        navigate(directions.actionId, directions.arguments, options, null)
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
    }
}

/**
 * Attempts to find destination with the given action and start it without crashing.
 *
 * @param directions The directions open by opening with [androidx.navigation.fragment.findNavController]
 * @param navigatorExtras Extras to pass on to the [Navigator]
 */
fun NavController.navigateSafe(directions: NavDirections, navigatorExtras: Navigator.Extras) {
    try {
        // Same as above, but with the given extras and no NavOptions.
        navigate(directions.actionId, directions.arguments, null, navigatorExtras)
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
    }
}

/**
 * Attempts to find destination with the given action id and [args] and start it without crashing.
 *
 * @param resId The destination's unique ID or action ID.
 * @param args Arguments to pass to the destination
 * @param navOptions Special options for this navigation operation
 * @param navigatorExtras Extras to pass on to the [Navigator]
 */
fun NavController.navigateSafe(
    resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    try {
        // All four values go straight to navigate; a null means no arguments, options or extras.
        navigate(resId, args, navOptions, navigatorExtras)
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
    }
}

/**
 * Attempts to find destination with the given action and start it without crashing.
 *
 * @param directions directions open by opening with [androidx.navigation.fragment.findNavController]
 */
fun NavController.navigateSafe(directions: NavDirections) {
    try {
        navigate(directions)
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
    }
}
