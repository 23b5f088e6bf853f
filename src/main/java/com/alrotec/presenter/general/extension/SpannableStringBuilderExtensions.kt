/*
 * Applies an absolute text size to exactly the text that builderAction appends, by recording the
 * length before and after it runs.
 */
package com.alrotec.presenter.general.extension

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan

inline fun SpannableStringBuilder.fontSize(size: Int, builderAction: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
    val span = AbsoluteSizeSpan(size)
    val start = length
    builderAction()
    setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
