package com.alrotec.presenter.general.locale

/**
 * Keeps the app language the user chose, so it survives restarts.
 */
interface WafyLocaleSource {

    val wafyLocale: WafyLocale

    fun storeWafyLocale(locale: WafyLocale)
}
