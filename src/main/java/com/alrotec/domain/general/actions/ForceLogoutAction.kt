/*
 * Turns a burst of logout requests into one LiveEvent. postAction posts a value, then ignores
 * further calls until a main-looper callback re-enables it two seconds later.
 */
package com.alrotec.domain.general.actions

import timber.log.Timber
import android.os.Handler
import android.os.Looper
import com.alrotec.presenter.general.LiveEvent

class ForceLogoutAction : LiveEvent<Unit>() {
    /**
     * Volatile because the main-thread callback resets it outside the synchronized postAction.
     */
    @Volatile
    private var isActive = true
    private val handler = Handler(Looper.getMainLooper())

    @Synchronized
    fun postAction() {
        Timber.d("postAction")
        if (isActive) {
            isActive = false
            Timber.d("isActive, posting value")
            postValue(Unit)
            activateWithDelay()
        }
    }

    // Allows the next logout event to be posted once the delay has passed
    private fun activateWithDelay() {
        handler.postDelayed({ isActive = true }, DELAY)
    }

    companion object {
        private const val DELAY = 2000L
    }
}
