/*
 * Toolbar menu version of the click throttle: a menu item click within defaultInterval
 * milliseconds of the last accepted one is rejected and the callback is not run.
 */
package com.alrotec.presenter.general.listener

import android.os.SystemClock
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

class SafeMenuItemClickListener(
    private var defaultInterval: Int = 750,
    private val onSafeClick: (MenuItem) -> Boolean
) : Toolbar.OnMenuItemClickListener {
    private var lastTimeClicked: Long = 0

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            // Returning false reports the menu event as not handled by this listener.
            return false
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        return onSafeClick(item)
    }
}
