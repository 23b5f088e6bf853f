package com.alrotec.presenter.general.extension

import android.net.Uri
import android.text.TextUtils
import android.webkit.URLUtil
import java.util.Locale

const val HASHTAG = "#"

/**
 * The zero width no-break space (U+FEFF), which is invisible.
 */
private val ZERO_WIDTH_NO_BREAKING_SPACE = Character.toChars(0xFEFF)

/**
 * The Unicode value of Right-To-Left Mark (invisible) This character is used in bidirectional text
 * to control text display direction for characters.
 */
private const val RIGHT_TO_LEFT_MARK = "\u200F"

/**
 * Surrounds this String with line separators; for an Arabic default locale it also puts
 * the Right-To-Left Mark [RIGHT_TO_LEFT_MARK] at the beginning and end of this String.
 */
fun String.inNewLine(): String {
    val newLine = System.lineSeparator()
    val locale = Locale.getDefault()
    val languageArabic = locale.isLanguageArabic
    // The result is newline, marks, text, newline; in an Arabic locale "x" becomes newline, RLM,
    // "x", RLM, newline.
    val builder = StringBuilder(newLine)
    if (languageArabic) {
        builder.append(RIGHT_TO_LEFT_MARK)
    }
    builder.append(this)
    if (languageArabic) {
        builder.append(RIGHT_TO_LEFT_MARK)
    }
    return builder.append(newLine).toString()
}

fun String.Companion.empty(): String = ""

/**
 * Asks if the charSequence is more usable for search or not yet? I.E.
 * isUsableForSearch("") = false.
 */
inline val String?.isUsableForSearch: Boolean
    get() {
        // Null or fewer than two characters is unusable, so "a" gives false and "ab" gives true.
        return this != null && length >= 2
    }

inline val String.languageCode: String
    get() = if (isContainsArabic) "ar" else "en"

inline val String.isContainsArabic: Boolean
    get() = toCharArray().any { c -> Character.UnicodeBlock.of(c) == Character.UnicodeBlock.ARABIC }

inline val String.isValidWebUrl: Boolean
    get() {
        val uri = Uri.parse(this)
        return (!uri.scheme.isNullOrEmpty()
            && !uri.authority.isNullOrEmpty()
            && URLUtil.isNetworkUrl(this))
    }

fun Set<Long>.joinIds(): String = TextUtils.join(",", this)

inline fun String?.letIfNotNullOrEmpty(block: (String) -> Unit) {
    if (!isNullOrEmpty()) block(this)
}

fun String.noWrap(): String {
    // U+FEFF is appended after every character, so "ab" becomes a, FEFF, b, FEFF, twice the
    // length.
    return this
        .toCharArray()
        .fold(StringBuilder()) { builder, c ->
            builder.append(c).append(ZERO_WIDTH_NO_BREAKING_SPACE)
        }.toString()
}

fun String.toCamelCase(): String {
    // The string is split before each uppercase letter and each part's first character is
    // uppercased, so "fooBar" becomes "FooBar". Empty parts are kept as they are.
    return this.split(Regex("(?=[A-Z])")).joinToString("") { part ->
        if (part.isEmpty()) part
        else part[0].uppercase() + part.substring(1)
    }
}
