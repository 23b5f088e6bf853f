/*
 * Chooses the Arabic or English variant of an Article's name, source and HTML body, depending on
 * whether the device's default locale language is Arabic. It also formats the start date in upper
 * case.
 */
package com.alrotec.presenter.article

import com.alrotec.domain.article.model.Article
import com.alrotec.presenter.general.extension.isLanguageArabic
import com.alrotec.presenter.general.formatter.ArticleDateTimeFormatter
import java.util.Locale

fun Article.getArticleDate(dateTimeFormatter: ArticleDateTimeFormatter): String {
    val formattedDate = dateTimeFormatter.formatDate(startDate)
    // Under an Arabic default locale, upper-casing uses a bare Arabic locale instead of the
    // default one; otherwise the default locale applies.
    val formatLocale = when (Locale.getDefault().isLanguageArabic) {
        true -> Locale("ar")
        else -> Locale.getDefault()
    }
    return formattedDate.uppercase(formatLocale)
}

fun Article.mainHtmlBody(): String? {
    return when (Locale.getDefault().isLanguageArabic) {
        true -> htmlBodyAr
        else -> htmlBodyEn
    }
}

fun Article.mainName(): String {
    return when (Locale.getDefault().isLanguageArabic) {
        true -> nameAr
        else -> nameEn
    }
}

fun Article.mainSource(): String? {
    return when (Locale.getDefault().isLanguageArabic) {
        true -> sourceAr
        else -> sourceEn
    }
}

/**
 * Always the opposite language to mainName, so the two together show both names.
 */
fun Article.secondaryName(): String {
    return when (Locale.getDefault().isLanguageArabic) {
        true -> nameEn
        else -> nameAr
    }
}
