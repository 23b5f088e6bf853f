/*
 * Wraps a view click callback so that any click arriving less than defaultInterval milliseconds
 * after the last accepted one is dropped without calling it.
 */
package com.alrotec.presenter.general.listener

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 750,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // Ignore clicks that come in faster than the interval allows
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        // elapsedRealtime is monotonic, so clock changes don't affect throttling; the starting
        // value 0 lets the first click through once uptime exceeds the interval.
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
