/*
 * Stays on screen while SplashWorker runs its startup jobs, then opens MainActivity and finishes
 * itself.
 */
package com.alrotec.presenter.splash

import timber.log.Timber
import android.content.Intent
import android.os.Bundle
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.general.locale.LocaleAwareActivity
import org.koin.android.ext.android.inject

class SplashScreenActivity : LocaleAwareActivity() {
    private val worker by inject<SplashWorker>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")

        worker.start {
            Timber.d("worker done")
            startActivity(Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) // activity will not be re-created
                // Copies the launching intent's data URI and extras, so a deep link that opened
                // the splash screen reaches MainActivity.
                data = intent.data
                putExtras(intent)
            })
            finish()
        }
    }

    override fun onDestroy() {
        Timber.d("onDestroy")
        super.onDestroy()
        // Cancelling the worker here keeps its callback from starting MainActivity after this
        // activity is gone.
        worker.cancel()
    }
}
