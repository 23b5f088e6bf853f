/*
 * Picks an order's names and start-date text by device locale, read from Locale.getDefault() on
 * every call.
 */
@file:JvmName("OrderKt")

package com.alrotec.presenter.profile.order

import com.alrotec.presenter.general.extension.isLanguageArabic
import com.alrotec.presenter.general.formatter.OrderDateTimeFormatter
import java.util.Locale

fun Order.mainName(): String? = if (Locale.getDefault().isLanguageArabic) nameAr else nameEn

fun Order.secondaryName(): String? = if (Locale.getDefault().isLanguageArabic) nameEn else nameAr

/**
 * Case conversion uses the same default locale, so casing rules follow the device language.
 */
fun Order.getOrderDate(dateTimeFormatter: OrderDateTimeFormatter): String =
    dateTimeFormatter.formatDate(startDate).uppercase(Locale.getDefault())
