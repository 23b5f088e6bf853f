package com.alrotec.presenter.general.locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * A context whose resources resolve in [locale], with the layout direction of that locale.
 */
fun Context.localize(locale: Locale): Context {
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    configuration.setLayoutDirection(locale)
    return createConfigurationContext(configuration)
}
