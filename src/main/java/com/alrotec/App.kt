/*
 * Sets up process-wide libraries once, in a fixed order, when the application starts. Firebase,
 * ThreeTen time data and Timber logging come first. Koin then starts with the presenter, domain,
 * remote and local modules, followed by Glide, the Facebook SDK, EmojiCompat and a locale-change
 * receiver. Timber is set up before EmojiCompat because EmojiCompat's init callback logs through
 * it.
 */
package com.alrotec

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import androidx.core.provider.FontRequest
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import com.bumptech.glide.request.target.ViewTarget
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import com.alrotec.domain.di.domainModule
import com.alrotec.local.di.localModule
import com.alrotec.presenter.di.presenterModule
import com.alrotec.presenter.notifications.LocaleChangedBroadcastReceiver
import com.alrotec.remote.di.remoteModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        initFirebase()
        initAndroidThreeTen()
        initTimber()
        startKoin {
            // The application itself is Koin's context, so definitions that need a Context get one
            // that lives as long as the process.
            androidContext(this@App)
            modules(listOf(presenterModule, domainModule, remoteModule, localModule))
        }
        initGlide()
        initFacebookSdk()
        initEmojiCompat()
        registerLocaleChangedReceiver()
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
    }

    private fun initAndroidThreeTen() {
        AndroidThreeTen.init(this)
    }

    private fun initTimber() {
        @Suppress("KotlinConstantConditions")
        if (!isReleaseBuild()) {
            Timber.plant(Timber.DebugTree())
        }
    }

    /**
     * Gives Glide its own view tag id for the requests it keeps on view targets.
     */
    private fun initGlide() {
        ViewTarget.setTagId(R.id.glide_custom_view_target_tag)
    }

    private fun initFacebookSdk() {
        val applicationId = "YOUR_FACEBOOK_APP_ID"
        // The id is set before sdkInitialize, and app event logging is activated last, after the
        // SDK is initialized.
        FacebookSdk.setApplicationId(applicationId)
        FacebookSdk.sdkInitialize(this)
        AppEventsLogger.activateApp(this)
    }

    private fun initEmojiCompat() {
        // The emoji font comes from the Google Play services font provider.
        val fontRequest = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            R.array.com_google_android_gms_fonts_certs
        )
        val config = FontRequestEmojiCompatConfig(this, fontRequest)
            .registerInitCallback(object : EmojiCompat.InitCallback() {
                override fun onInitialized() {
                    Timber.d("EmojiCompat initialized")
                }

                override fun onFailed(throwable: Throwable?) {
                    Timber.e(throwable)
                }
            })
        // Loading is asynchronous: success or failure arrives only through the callback above, and
        // a failure is logged, not thrown.
        EmojiCompat.init(config)
    }

    private fun registerLocaleChangedReceiver() {
        val broadcastReceiver: BroadcastReceiver = LocaleChangedBroadcastReceiver()
        val intentFilter = IntentFilter(Intent.ACTION_LOCALE_CHANGED)
        // The receiver is registered on the application context rather than an activity, so it
        // hears locale changes while the process runs.
        registerReceiver(broadcastReceiver, intentFilter)
    }

    private fun isReleaseBuild(): Boolean = true
}
