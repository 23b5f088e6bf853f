/*
 * Returns an Accelerator's Arabic or English name, chosen from the device's default locale.
 */
@file:JvmName("EventKt")

package com.alrotec.domain.event.model

import com.alrotec.presenter.general.extension.isLanguageArabic
import java.util.Locale

fun Accelerator.name(): String? =
    if (Locale.getDefault().isLanguageArabic) nameAr else nameEn
