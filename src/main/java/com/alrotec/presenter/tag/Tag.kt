/*
 * Returns the tag's Arabic or English name according to the default locale's language.
 */
package com.alrotec.presenter.tag

import com.alrotec.domain.tag.Tag
import com.alrotec.presenter.general.extension.isLanguageArabic
import java.util.Locale

fun Tag.displayName(): String =
    if (Locale.getDefault().isLanguageArabic) nameAr else nameEn
