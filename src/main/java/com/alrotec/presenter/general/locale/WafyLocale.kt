/*
 * Language choices with stable integer ids for storage, where SYSTEM carries no Locale.
 * localeFromId looks up a lazily built id map and throws IllegalArgumentException for unknown ids.
 */
package com.alrotec.presenter.general.locale

import java.util.Locale

enum class WafyLocale(val id: Int, val locale: Locale?) {
    SYSTEM(1, null),
    ENGLISH(2, Locale.ENGLISH),
    ARABIC(3, Locale("ar", "MA"));

    companion object {
        private val map: Map<Int, WafyLocale> by lazy { values().associateBy { it.id } }

        fun localeFromId(id: Int): WafyLocale {
            return map[id] ?: throw IllegalArgumentException()
        }
    }
}
