/*
 * Keeps the selected WafyLocale, read from WafyLocaleSource at construction, and applies it to
 * contexts and to the JVM default Locale. When the choice changes, it is persisted and
 * UpdatePushTokenInteractor runs, with only its outcome logged.
 */
package com.alrotec.presenter.general.locale

import timber.log.Timber
import android.content.Context
import com.alrotec.domain.notifications.interactor.UpdatePushTokenInteractor
import com.alrotec.presenter.general.extension.isLanguageArabic
import java.util.Locale

class LocaleManager(
    private val localeStorage: WafyLocaleSource,
    private val pushTokenInteractor: UpdatePushTokenInteractor
) {
    var currentWafyLocale: WafyLocale = localeStorage.wafyLocale
    /**
     * SYSTEM resolves to ARABIC when the default locale's language is Arabic, and to ENGLISH
     * otherwise.
     */
    val currentWafyLocaleForUI
        get() = if (currentWafyLocale == WafyLocale.SYSTEM) getWafyLocaleFromSystem() else currentWafyLocale

    private fun getWafyLocaleFromSystem(): WafyLocale {
        return if (Locale.getDefault().isLanguageArabic) WafyLocale.ARABIC else WafyLocale.ENGLISH
    }

    fun resetCurrentLocale() {
        // Passing the current value means changed is false, so this only reapplies the default
        // Locale, without storing anything or updating the push token.
        setWafyLocale(currentWafyLocale)
    }

    private fun setupWithLocale(context: Context, locale: Locale): Context {
        Locale.setDefault(locale)
        return context.localize(locale)
    }

    private fun onLocaleChanged() {
        pushTokenInteractor.execute(Unit) {
            onComplete { Timber.d("device updated with new locale") }
            onError { Timber.e("error during device updated with new locale") }
        }
    }

    fun applyWafyLocale(context: Context): Context {
        val currentLocale = currentWafyLocale.locale
        // An explicit choice is always applied. SYSTEM is forced to the ARABIC locale (ar, MA)
        // when the default language is Arabic, and otherwise the context is returned untouched.
        val shouldApplySpecific = currentLocale != null || Locale.getDefault().isLanguageArabic
        return when {
            shouldApplySpecific -> setupWithLocale(context, currentLocale ?: WafyLocale.ARABIC.locale!!)
            else -> context
        }
    }

    fun setWafyLocale(wafyLocale: WafyLocale) {
        val changed = currentWafyLocale != wafyLocale
        // SYSTEM has no Locale, so the default is left as it is.
        if (wafyLocale != WafyLocale.SYSTEM)
            Locale.setDefault(wafyLocale.locale)
        if (changed) {
            currentWafyLocale = wafyLocale
            localeStorage.storeWafyLocale(wafyLocale)
            onLocaleChanged()
        }
    }
}
