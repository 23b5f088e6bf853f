/*
 * Data for one language row: its locale, a string resource naming it, and whether it is the
 * current choice.
 */
package com.alrotec.presenter.settings.language

import androidx.annotation.StringRes
import com.alrotec.presenter.general.locale.WafyLocale

data class Language(
    val wafyLocale: WafyLocale,
    @StringRes val name: Int,
    val isSelected: Boolean
)
