/*
 * Base activity that passes its base context, and any configuration context it creates, through
 * LocaleManager so resources follow the chosen WafyLocale. setLanguage stores the new choice, then
 * finishes and restarts the activity with the same intent, so the new instance attaches with the
 * updated locale.
 */
package com.alrotec.presenter.general.locale

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject

abstract class LocaleAwareActivity : AppCompatActivity() {
    /**
     * The Koin delegate resolves lazily on first use, which here happens in attachBaseContext, so
     * Koin must already be started by then.
     */
    private val localeManager: LocaleManager by inject()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(localeManager.applyWafyLocale(newBase))
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        return localeManager.applyWafyLocale(super.createConfigurationContext(overrideConfiguration))
    }

    fun resetLocale() {
        localeManager.resetCurrentLocale()
    }

    fun setLanguage(wafyLocale: WafyLocale) {
        localeManager.setWafyLocale(wafyLocale)
        finish()
        startActivity(intent)
    }
}
