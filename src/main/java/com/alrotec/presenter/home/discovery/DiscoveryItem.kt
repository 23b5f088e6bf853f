package com.alrotec.presenter.home.discovery

import com.alrotec.domain.discovery.model.DiscoveryArticle
import com.alrotec.domain.discovery.model.DiscoveryCL
import com.alrotec.presenter.general.extension.isLanguageArabic

import java.util.Locale

/**
 * Both functions pick the Arabic or English name from the current default locale on every call, so
 * a locale change shows up at the next bind.
 */
fun DiscoveryArticle.mainName(): String {
    return if (Locale.getDefault().isLanguageArabic) nameAr else nameEn
}

fun DiscoveryCL.mainName(): String {
    return if (Locale.getDefault().isLanguageArabic) nameAr else nameEn
}
