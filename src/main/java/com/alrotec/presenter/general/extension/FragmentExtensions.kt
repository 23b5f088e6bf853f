/*
 * Fragment helpers that act on the host activity's window: swapping the soft input mode, listening
 * for system UI visibility, setting bar colors and system UI flag sets, starting intents only when
 * an activity resolves them, and showing short toasts.
 */
package com.alrotec.presenter.general.extension

import timber.log.Timber
import android.content.Intent
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.View.SYSTEM_UI_FLAG_VISIBLE
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.alrotec.R

/**
 * Returns the previous mode so the caller can restore it later; throws when the fragment has no
 * activity or window yet.
 */
fun Fragment.changeSoftInputMode(softInputMode: Int): Int {
    val currentSoftInputMode: Int = activity?.window?.attributes?.softInputMode
        ?: throw RuntimeException("invoked to early")
    activity?.window?.setSoftInputMode(softInputMode)
    return currentSoftInputMode
}

fun Fragment.clearSystemUIListener() {
    requireActivity().window.decorView.setOnSystemUiVisibilityChangeListener(null)
}

fun Fragment.onSystemUIVisibilityChange(listener: (Boolean) -> Unit) {
    requireActivity().window.decorView.setOnSystemUiVisibilityChangeListener {
        // System UI counts as visible while the fullscreen flag is not set
        listener((it and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0)
    }
}

/**
 * Checks resolveActivity first, so startActivity is never called for an intent that no installed
 * activity handles. On failure the callback runs before the error is logged.
 */
fun Fragment.resolveAndStartIntent(intent: Intent, onResolveFailed: (() -> Unit)? = null) {
    val intentResolved: Boolean = intent.resolveActivity(activity!!.packageManager) != null
    if (intentResolved) {
        startActivity(intent)
    } else {
        onResolveFailed?.invoke()
        Timber.e("resolveAndStartIntent, intent is not resolved")
    }
}

fun Fragment.setBarsColor(color: Int) {
    with(requireActivity().window) {
        navigationBarColor = color
        statusBarColor = color
    }
}

fun Fragment.setDefaultSystemUI() {
    // SYSTEM_UI_FLAG_VISIBLE replaces every flag set before, because setSystemUIFlags assigns the
    // value rather than combining it.
    setSystemUIFlags(SYSTEM_UI_FLAG_VISIBLE)
}

fun Fragment.setFullscreenLayoutSystemUI() {
    // Lets content draw behind the status and navigation bars while both stay visible.
    setSystemUIFlags(
        SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    )
}

fun Fragment.setFullscreenSystemIU() {
    // Adds the hide flags to the layout flags, so the bars are hidden and, with IMMERSIVE, stay
    // hidden until the user swipes from an edge.
    setSystemUIFlags(
        SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            SYSTEM_UI_FLAG_IMMERSIVE or SYSTEM_UI_FLAG_FULLSCREEN
    )
}

fun Fragment.setSystemUIFlags(flags: Int) {
    requireActivity().window.decorView.systemUiVisibility = flags
}

fun Fragment.showConnectionError() {
    Toast.makeText(activity, R.string.general_error_no_connection_msg, Toast.LENGTH_SHORT).show()
}

fun Fragment.showToast(msg: String) {
    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
}

fun Fragment.showUnknownError() {
    Toast.makeText(activity, R.string.general_unknown_error_msg, Toast.LENGTH_SHORT).show()
}
