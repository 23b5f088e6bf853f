package com.alrotec.presenter.splash

import android.content.Intent
import android.os.Bundle
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.general.locale.LocaleAwareActivity
import ne.a_2
import org.koin.android.ext.android.inject

class SplashScreenActivity : LocaleAwareActivity() {
    private val worker by inject<SplashWorker>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        a_2.d("onCreate")

        worker.start {
            a_2.d("worker done")
            // The launching intent's data and extras are passed on so MainActivity receives the
            // same deep link or payload.
            startActivity(Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) // activity will not be re-created
                data = intent.data
                putExtras(intent)
            })
            finish()
        }
    }

    override fun onDestroy() {
        a_2.d("onDestroy")
        super.onDestroy()
        // Cancels any work still running when the screen goes away.
        worker.cancel()
    }
}
