/*
 * Remembers the user's chosen app locale by storing only its numeric id in a dedicated preferences
 * file, and rebuilds the WafyLocale from that id on each read.
 */
package com.alrotec.local.user.source

import android.content.Context

import com.alrotec.local.general.PreferenceHelper
import com.alrotec.local.general.PreferenceHelper.set
import com.alrotec.presenter.general.locale.WafyLocale
import com.alrotec.presenter.general.locale.WafyLocaleSource

class WafyLocaleSourceImpl(context: Context) : WafyLocaleSource {

    companion object {
        private const val LOCALE_PREFS_FILE_NAME = "LOCALE_PREFS_FILE_NAME"
        private const val WAFY_LOCALE_ID_KEY = "WAFY_LOCALE_ID_KEY"
    }

    private val prefs = PreferenceHelper.customPrefs(context, LOCALE_PREFS_FILE_NAME)

    override val wafyLocale: WafyLocale get() {
        // Until a locale is stored, the read falls back to the SYSTEM id, so a fresh install
        // reports the system locale.
        val wafyLocaleId = prefs.getInt(WAFY_LOCALE_ID_KEY, WafyLocale.SYSTEM.id)
        return WafyLocale.localeFromId(wafyLocaleId)
    }

    override fun storeWafyLocale(locale: WafyLocale) {
        // Only the id is persisted. wafyLocale maps it back through localeFromId.
        prefs[WAFY_LOCALE_ID_KEY] = locale.id
    }

}
