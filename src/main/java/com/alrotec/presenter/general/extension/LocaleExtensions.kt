package com.alrotec.presenter.general.extension

import java.util.Locale

/**
 * <p>
 * All Arabic locales have the same Locale language, that is "ar".
 * So if you want to check that the language = Arabic you can use this testing.
 */
val Locale.isLanguageArabic: Boolean
    get() = this.language == Locale("ar").language
